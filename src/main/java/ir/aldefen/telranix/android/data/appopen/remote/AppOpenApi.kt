/*
 * Retrofit endpoint that reports an app open. The version code goes both into a versionCode header
 * and into the JSON body, and the response wraps an AppOpenResponseModel.
 */
package ir.aldefen.telranix.android.data.appopen.remote

import ir.aldefen.telranix.android.data.appopen.remote.model.AppOpenRequestBody
import ir.aldefen.telranix.android.data.appopen.remote.model.AppOpenResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AppOpenApi {
    @POST("/user/app/opened")
    suspend fun appOpen(
        @Header("versionCode") versionCode: Int,
        @Body token: AppOpenRequestBody
    ): NewApiResponse<AppOpenResponseModel>
}
