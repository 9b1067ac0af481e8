/*
 * Declares the Retrofit call that fetches shop package prices from the v2 client endpoint, wrapped
 * in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageResponseModel

import retrofit2.http.GET
import retrofit2.http.Query

interface IPackageApi {

    /**
     * Omitted tracking ids default to an empty string. Retrofit drops a query parameter only when
     * it is passed null. shopVersion is sent on every call unless the caller overrides it.
     */
    @GET("shop/v2/shop-package/client")
    suspend fun getPackagePrices(
        @Query("market") market: String,
        @Query("version") version: String,
        @Query("code") code: String,

        // metrix
        @Query("metrixUserId") metrixUserId: String? = "",
        @Query("metrixSessionId") metrixSessionId: String? = "",
        @Query("advertisingId") advertisingId: String? = "",

        // adtrace
        @Query("adTraceId") adTraceId: String? = "",
        @Query("adTraceTrackerToken") adTraceTrackerToken : String? = "",
        @Query("adTraceNetwork") adTraceNetwork : String? = "",

        @Query("shopVersion") shopVersion: String = "2.1"
    ): NewApiResponse<PackageResponseModel>
}
