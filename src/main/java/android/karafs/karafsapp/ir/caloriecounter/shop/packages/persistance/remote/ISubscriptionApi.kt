/*
 * Describes the Retrofit endpoint that posts a package-price request body, with the auth value in
 * the Authorization header and three identifiers as query parameters.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionRequestModel
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionResponseDataModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ISubscriptionApi {

    /**
     * Retrofit leaves out a header or query parameter whose value is null, so a null auth or id is
     * omitted rather than sent empty. The "" defaults apply only when a Kotlin caller leaves the
     * argument out.
     */
    @POST("get-package-prices")
    fun getPackagePrices(@Header("Authorization") auth: String?,
                  @Body model: SubscriptionRequestModel
                  , @Query("metrixUserId") metrixUserId : String? = ""
                  , @Query("metrixSessionId") metrixSessionId : String? = ""
                  , @Query("advertisingId") advertisingId : String? = ""): Call<ApiResponse<SubscriptionResponseDataModel>>

}
