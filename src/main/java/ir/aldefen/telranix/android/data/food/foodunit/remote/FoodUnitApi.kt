/*
 * Retrofit call that fetches food units from the content service, sending updatedAt as a query
 * parameter and returning the list wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote

import ir.aldefen.telranix.android.data.food.foodunit.remote.model.FoodUnitV2DetailDataModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FoodUnitApi {

    @GET("content-service/food-unit")
    suspend fun getFoodUnits(
        @Query("updatedAt")
        updatedAt: Long
    ): NewApiResponse<List<FoodUnitV2DetailDataModel>>

}
