/*
 * Declares a Retrofit call that POSTs an AdTrace body as JSON to api/metrix and gets back a
 * NewApiResponse with no payload.
 */
package ir.aldefen.telranix.android.data.analytics.adtrace.remote

import ir.aldefen.telranix.android.data.analytics.adtrace.remote.model.AdTraceBodyModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AdTraceApi {
    @Headers("Content-Type: application/json")
    @POST("api/metrix")
    suspend fun s2s(@Body params: AdTraceBodyModel): NewApiResponse<Unit>
}
