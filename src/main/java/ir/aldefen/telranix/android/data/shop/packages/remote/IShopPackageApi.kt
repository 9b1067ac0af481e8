/*
 * Declares the Retrofit calls for payment and client package listing. A payment is started with
 * initPayment and then checked with validatePayment, while the two GET calls return package lists
 * for a market.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote

import ir.aldefen.telranix.android.data.payment.remote.model.InitPaymentRequestBody
import ir.aldefen.telranix.android.data.payment.remote.model.PaymentResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.shop.packages.remote.model.ClientPackageResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IShopPackageApi {

    @POST("api/payment/init")
    suspend fun initPayment(
        @Body body: InitPaymentRequestBody
    ): NewApiResponse<String>

    /**
     * The Kotlin parameter names differ from the query keys: tokenPurchase is sent as
     * purchaseToken and transactionId as shopPackageToken. A null tokenPurchase leaves
     * purchaseToken out of the request.
     */
    @GET("api/payment/inApp/verify")
    suspend fun validatePayment(
        @Query("purchaseToken")
        tokenPurchase: String?,
        @Query("shopPackageToken")
        transactionId: String
    ): NewApiResponse<PaymentResponseModel>

    /**
     * This call and getClientShopPackages take the same market query and return the same response
     * type, so they can only be told apart by their path.
     */
    @GET("api/client/shopPackage/popup")
    suspend fun getShopPopupPackages(@Query("market") market: String):
            NewApiResponse<List<ClientPackageResponseModel>>

    @GET("api/client/shopPackage/client")
    suspend fun getClientShopPackages(@Query("market") market: String):
            NewApiResponse<List<ClientPackageResponseModel>>

}
