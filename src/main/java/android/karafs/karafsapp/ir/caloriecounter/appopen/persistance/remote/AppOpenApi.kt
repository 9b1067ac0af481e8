/*
 * Retrofit interface whose appOpen builds a POST call to /user/app/opened with an Authorization
 * header and a request body. The request is sent only when the caller executes or enqueues the
 * returned Call.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenRequestBody
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AppOpenApi {
    @POST("/user/app/opened")
    fun appOpen(
        @Header("Authorization") authorization: String,
        @Body appOpenRequestBody: AppOpenRequestBody
    ): Call<NewApiResponse<AppOpenResponseDataModel>>
}
