/*
 * Retrofit declaration of the GET user/subscription endpoint. It takes the auth token as the
 * Authorization header and returns the response wrapped in ApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.model.CheckSubscriptionResponseDataModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface ICheckSubscriptionApi {

    @GET("user/subscription")
    fun getSubscriptionTime(@Header("Authorization") auth: String?): Call<ApiResponse<CheckSubscriptionResponseDataModel>>

}
