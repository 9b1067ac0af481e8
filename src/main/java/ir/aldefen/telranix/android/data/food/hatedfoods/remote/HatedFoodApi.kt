/*
 * Retrofit GET endpoint that fetches the hated-food list wrapped in NewApiResponse, suspending
 * until the response arrives.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.remote

import ir.aldefen.telranix.android.data.food.hatedfoods.remote.model.HatedFood
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface HatedFoodApi {

    @Headers("Content-Type: application/json")
    @GET("api/food/hatedFood")
    suspend fun getHatedFoods(): NewApiResponse<List<HatedFood>>
}
