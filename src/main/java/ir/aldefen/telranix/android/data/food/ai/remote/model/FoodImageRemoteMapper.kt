/*
 * Converts a domain FoodImage into the server request body, putting its url into image and passing
 * its fcmToken through unchanged.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import ir.aldefen.telranix.android.domain.food.ai.model.FoodImage

class FoodImageRemoteMapper {

    companion object {
        fun mapFromDomain(foodImage: FoodImage): FoodImageRequestBody {
            return FoodImageRequestBody(
                image = foodImage.url,
                fcmToken = foodImage.fcmToken,
            )
        }
    }

}
