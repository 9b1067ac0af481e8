/*
 * Declares the Retrofit endpoints for food data. One fetches the full food catalog filtered by an
 * update timestamp. The other runs a paged text search that returns minimal food records; both are
 * wrapped in the shared response envelope.
 */
package ir.aldefen.telranix.android.data.food.food.remote

import ir.aldefen.telranix.android.data.food.food.remote.model.MinimalFoodResponseModel
import ir.aldefen.telranix.android.data.food.food.remote.model.v2.FoodDetailV2
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.util.model.PagingResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface FoodApi {
    @GET("content-service/food")
    suspend fun getFoods(
        @Query("updatedAt") updatedAt: Long,
    ): NewApiResponse<List<FoodDetailV2>>

    /**
     * The page number is passed through unchanged, and results come back as items plus a count
     * inside the paging model.
     */
    @GET("api/food/search")
    suspend fun searchFood(
        @Query("query") query: String,
        @Query("page") page: Int,
    ): NewApiResponse<PagingResponseModel<List<MinimalFoodResponseModel>>>
}
