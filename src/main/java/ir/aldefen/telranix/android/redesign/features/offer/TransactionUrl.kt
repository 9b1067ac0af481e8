/*
 * Issues a Retrofit GET to a URL supplied by the caller, adding an Authorization header and a
 * source query parameter; the returned Call runs only when executed or enqueued.
 */
package ir.aldefen.telranix.android.redesign.features.offer

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface TransactionUrl {
    @GET
    fun getTransactionUrl(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Query("source") source: String
    ): Call<ApiResponse<Any>>
}
