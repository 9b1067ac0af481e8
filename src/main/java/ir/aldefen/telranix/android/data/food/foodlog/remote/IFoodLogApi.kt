/*
 * Declares the two Retrofit food log endpoints: POST creates an entry, and PUT updates the entry
 * whose id is placed in the path. Both are suspend functions that return NewApiResponse wrapping
 * EmptyResponseModel. A non-2xx status surfaces as HttpException, which the repository catches.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote

import ir.aldefen.telranix.android.data.food.foodlog.remote.model.post.FoodLogPutRequestBody
import ir.aldefen.telranix.android.data.food.foodlog.remote.model.post.FoodLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFoodLogApi {
    @POST("user/foodLog")
    suspend fun postFoodLog(@Body requestBody: FoodLogRequestBody): NewApiResponse<EmptyResponseModel>

    @PUT("user/foodLog/{foodLogId}")
    suspend fun putFoodLog(
        @Path("foodLogId") foodLogId: String,
        @Body requestBody: FoodLogPutRequestBody
    ): NewApiResponse<EmptyResponseModel>
}
