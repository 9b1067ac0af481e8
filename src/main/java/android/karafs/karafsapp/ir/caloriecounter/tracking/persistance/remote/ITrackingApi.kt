/*
 * Declares the Retrofit endpoint that posts one tracking event as a form-encoded body, sending
 * each map entry as a field alongside a nullable Authorization header.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ITrackingApi {

    @FormUrlEncoded
    @POST("/tracking/event")
    fun postTrackingEvent(@Header("Authorization") authorizationToken: String?, @FieldMap data: MutableMap<String, String>): Call<NewApiResponse<Unit>>

}
