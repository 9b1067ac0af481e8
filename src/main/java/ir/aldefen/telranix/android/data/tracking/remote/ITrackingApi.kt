/*
 * Retrofit declaration of the single tracking endpoint: a suspend POST to tracking/event that
 * takes a TrackingLogRequestBody as JSON and returns a wrapped response with no payload.
 */
package ir.aldefen.telranix.android.data.tracking.remote

import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.tracking.remote.model.TrackingLogRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ITrackingApi {
    @POST("tracking/event")
    suspend fun postTrackingEvent(@Body requestBody: TrackingLogRequestBody): NewApiResponse<EmptyResponseModel>
}
