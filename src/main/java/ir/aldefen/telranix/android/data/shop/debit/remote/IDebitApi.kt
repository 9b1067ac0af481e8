package ir.aldefen.telranix.android.data.shop.debit.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.shop.debit.remote.model.DebitGatewayResponseModel
import ir.aldefen.telranix.android.data.shop.debit.remote.model.DebitStatusResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Declares the Retrofit endpoints for direct debit. One GET sends a bank code as a query parameter
 * to request a subscription gateway, and the other GET fetches the current status. Both wrap their
 * payload in NewApiResponse.
 */
interface IDebitApi{
    @GET("direct-debit/subscription/request")
    suspend fun getDirectDebitGatewayAddress(
        @Query("bankCode") bankCode: String,
    ): NewApiResponse<DebitGatewayResponseModel>

    @GET("direct-debit/status")
    suspend fun getDirectDebitStatus(): NewApiResponse<DebitStatusResponseModel>
}
