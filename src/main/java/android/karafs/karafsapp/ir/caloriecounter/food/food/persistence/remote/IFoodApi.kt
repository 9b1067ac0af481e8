/*
 * Retrofit definition of GET /food. It sends the auth value as the Authorization header and the
 * last known update time as the updatedAt query, and returns a call wrapped in NewApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.model.FoodResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IFoodApi {


    @GET("/food")
    fun getAllFoodList(@Header("Authorization") auth: String?, @Query("updatedAt") updateAt: Long)
            : Call<NewApiResponse<FoodResponseDataModel>>

}
