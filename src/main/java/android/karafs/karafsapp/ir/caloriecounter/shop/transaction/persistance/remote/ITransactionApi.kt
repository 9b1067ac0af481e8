/*
 * Declares the Retrofit GET call that gifts the transaction with the given id. The token goes in
 * the Authorization header, which Retrofit omits when the value is null.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ITransactionApi {
    @GET("gift-transaction/{transactionId}")
    fun giftTransaction(
        @Header("Authorization") auth: String?,
        @Path("transactionId") transactionId: String
    ): Call<ApiResponse<EmptyResponseModel>>
}
