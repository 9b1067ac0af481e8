/*
 * Declares the Retrofit POST to the app-opened endpoint, which sends the given Authorization
 * header and the token model as the request body and expects no response content.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AppOpenApi {

    @POST("/user/app/opened")
    fun appOpen(
        @Header("Authorization") header: String?,
        @Body fcmTokenModel: TempFcmTokenModel
    ): Call<Unit>

}
