/*
 * Declares the Retrofit GET on /foodFacts. The token goes in the Authorization header and the last
 * saved sync time in the updatedAt query. The body comes wrapped in ApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model.FoodFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IFoodFactApi {

    @GET("/foodFacts")
    fun getAllFoodFacts(@Header("Authorization")
                                auth:String?,
                        @Query("updatedAt") updatedAt: Long
    ):Call<ApiResponse<FoodFactResponseDataModel>>
}
