/*
 * Retrofit interface for verifying a client discount code by POSTing its request body; the wrapped
 * list may be null, and RemoteDiscountRepository maps it only when present.
 */
package ir.aldefen.telranix.android.data.shop.discount.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.shop.discount.remote.model.ClientDiscountVerifyRequestBody
import ir.aldefen.telranix.android.data.shop.packages.remote.model.ClientPackageResponseModel

import retrofit2.http.Body
import retrofit2.http.POST

interface IShopDiscountApi {
    @POST("api/client/discount/verify")
    suspend fun verifyClientDiscount(@Body body: ClientDiscountVerifyRequestBody): NewApiResponse<List<ClientPackageResponseModel>?>
}
