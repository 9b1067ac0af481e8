/*
 * Declares a Retrofit POST to user/fcm/token/refresh. It sends the given Authorization header
 * value unchanged and the FCM token as the body, and its response carries no data (Unit).
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote.model.RefreshFcmTokenRequestBody
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    @POST("user/fcm/token/refresh")
    fun refreshFcmToken(
        @Header("Authorization") token: String,
        @Body body: RefreshFcmTokenRequestBody
    ): Call<ApiResponse<Unit>>

}
