/*
 * Retrofit interface that sends the whole list of remote food log models as the body of one PUT
 * request.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.remote

import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model.RemotePersonalFoodLogModel
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.PUT

interface PersonalFoodLogApi {

    /**
     * The path is relative, so the full URL depends on the Retrofit base URL; the response wrapper
     * carries an empty model, so success has no payload.
     */
    @PUT("user/personal-food-log")
    suspend fun upsertPersonalFoodLog(
        @Body models: List<RemotePersonalFoodLogModel>
    ): NewApiResponse<EmptyResponseModel>
}
