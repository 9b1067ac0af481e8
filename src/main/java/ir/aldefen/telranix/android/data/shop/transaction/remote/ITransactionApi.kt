/*
 * Declares the Retrofit endpoint that sends a GET with the transaction id as a path segment and
 * expects a wrapped empty body.
 */
package ir.aldefen.telranix.android.data.shop.transaction.remote

import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ITransactionApi {
    @GET("gift-transaction/{transactionId}")
    suspend fun giftTransaction(@Path("transactionId") transactionId: String): NewApiResponse<EmptyResponseModel>
}
