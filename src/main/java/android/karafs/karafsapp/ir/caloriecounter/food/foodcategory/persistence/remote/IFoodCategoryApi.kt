/*
 * Declares the Retrofit GET on /foodCategory. It carries the token in the Authorization header and
 * the last stored sync time as the updatedAt query. The result comes back wrapped in ApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model.FoodCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IFoodCategoryApi {

    @GET("/foodCategory")
    fun getAllFoodCategoryList(@Header("Authorization")
                    auth: String?,
                               @Query("updatedAt") updatedAt: Long
    ): Call<ApiResponse<FoodCategoryResponseDataModel>>

}
