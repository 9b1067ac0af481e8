/*
 * Retrofit definition of the transaction validation GET request, which returns the payment
 * response wrapped in the shared API response type.
 */
package android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote.model.PaymentResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IPaymentApi {
    /**
     * The URL puts the transaction id before the purchase token, the reverse of the parameter
     * order, while the auth value goes in the Authorization header.
     */
    @GET("validate-transaction/{transactionId}/{tokenPurchase}")
    fun validatePayment(@Header("Authorization") auth: String?,
                        @Path("tokenPurchase") tokenPurchase: String?,
                        @Path("transactionId") transactionId:String,
    ): Call<NewApiResponse<PaymentResponse>>
}
