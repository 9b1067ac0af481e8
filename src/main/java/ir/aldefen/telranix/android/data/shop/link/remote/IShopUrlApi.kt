/*
 * Retrofit endpoint that returns the shop link string inside a NewApiResponse envelope.
 */
package ir.aldefen.telranix.android.data.shop.link.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET

internal interface IShopUrlApi {
    @GET("api/client/shopLink")
    suspend fun getPaymentUrl(): NewApiResponse<String>
}
