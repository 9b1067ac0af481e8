/*
 * Retrofit endpoint that sends every personal food in one PUT request, with the mapped list
 * serialized as the request body.
 */
package ir.aldefen.telranix.android.data.food.personalfood.remote

import ir.aldefen.telranix.android.data.food.personalfood.remote.model.PersonalFoodRemoteBodyModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.PUT

interface PersonalFoodApi {
    @PUT("/user/personal-food")
    suspend fun updateBulkOfPersonalFood(@Body list: List<PersonalFoodRemoteBodyModel>): NewApiResponse<Unit>
}
