/*
 * Retrofit endpoint definitions for creating and updating a user's food log. The token goes in the
 * Authorization header, and both endpoints reply with an empty-body ApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.post.FoodLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.post.FoodLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFoodLogApi {

    /**
     * Creates an entry; the id travels inside the request body.
     */
    @POST("user/foodLog")
    fun postFoodLog(@Header("Authorization") token: String?,
                      @Body userProfileRequestModel: FoodLogRequestModel): Call<ApiResponse<EmptyResponseModel>>

    /**
     * Replaces the fields of the entry whose id fills the foodLogId path segment.
     */
    @PUT("user/foodLog/{foodLogId}")
    fun putFoodLog(@Header("Authorization") token: String?, @Path("foodLogId") foodLogId : String,
                    @Body userProfileRequestModel: FoodLogPutRequestModel): Call<ApiResponse<EmptyResponseModel>>

}
