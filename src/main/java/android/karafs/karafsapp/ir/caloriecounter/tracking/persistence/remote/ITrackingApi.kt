/*
 * Retrofit declaration that posts the map as form-url-encoded fields to /tracking/event, with an
 * Authorization header and a response that carries no payload.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ITrackingApi {
    @FormUrlEncoded
    @POST("/tracking/event")
    fun postTrackingEvent(
        @Header("Authorization") auth : String?,
        @FieldMap fields: Map<String, String>
    ): Call<NewApiResponse<Unit>>
}
