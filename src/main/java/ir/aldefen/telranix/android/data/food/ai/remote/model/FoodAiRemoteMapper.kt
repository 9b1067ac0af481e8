/*
 * Converts a food recognition response into the domain RecognizedFoodLog, copying the ids and size
 * and turning the meal text into a Meal value.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import ir.aldefen.telranix.android.data.util.EnumHelper
import ir.aldefen.telranix.android.data.util.getEnumValue
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

class FoodAiRemoteMapper {
    companion object {
        /**
         * A null response gives null, and any non-null response gives a log; a null meal text is
         * looked up as an empty string.
         */
        fun mapToDomain(remoteModel: RecognizeFoodResponseModel?) : RecognizedFoodLog?{
            return if (remoteModel != null) {
                RecognizedFoodLog(
                    foodId = remoteModel.foodId,
                    foodFactId = remoteModel.foodFactId,
                    size = remoteModel.size,
                    meal = EnumHelper.getEnumValue<Meal>((remoteModel.meal ?: ""))
                )
            } else
                null
        }
    }
}
