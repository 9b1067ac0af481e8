/*
 * Declares the Retrofit calls for the user's personal foods. The GET fetches records changed since
 * a timestamp, and the POST uploads a batch. Both use the same path and are authorized through the
 * Authorization header.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.model.PersonalFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonalFoodApi {
    @GET("/user/personal-food")
    fun getListOfPersonalFoodFromServer(
            @Query("updatedAt") updatedAt: Long,
            @Header("Authorization") auth: String
    ): Call<ApiResponse<PersonalFoodResponse>>

    /**
     * The whole list goes out as the request body, and the reply wraps no payload.
     */
    @POST("/user/personal-food")
    fun updateBulkOfPersonalFood(
            @Header("Authorization") auth: String,
            @Body personalFoodList: ArrayList<PersonalRemoteFoodTempModel>
    ): Call<ApiResponse<Unit>>

}
