/*
 * Retrofit definition of the discount-code endpoint.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote.model.DiscountRequestBody
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionResponseDataModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DiscountApi {

    /**
     * Sends the token in the Authorization header and the code and market as the body. It returns
     * an unexecuted Call, so the caller decides how to run it.
     */
    @POST("user/discount_code")
    fun discountCode(
        @Header("Authorization") token: String,
        @Body body: DiscountRequestBody
    ): Call<NewApiResponse<SubscriptionResponseDataModel>>

}
