/*
 * Retrofit definition of GET /foodUnit. It sends the auth value as the Authorization header and
 * the last food unit update time as the updatedAt query, with the reply wrapped in ApiResponse
 * rather than NewApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.model.FoodUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IFoodUnitApi {

    @GET("/foodUnit")
    fun getAllFoodUnitList(
        @Header("Authorization") auth: String?,
        @Query("updatedAt") updateAt: Long
    )
            : Call<ApiResponse<FoodUnitResponseDataModel>>

}
