/*
 * Declares two Retrofit suspend endpoints whose responses carry no payload: a POST sends the new
 * FCM token in its request body, and a GET asks the server to validate the token.
 */
package ir.aldefen.telranix.android.data.account.auth.remote

import ir.aldefen.telranix.android.data.account.auth.remote.model.RefreshFcmTokenRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("user/fcm/token/refresh")
    suspend fun refreshFcmToken(@Body body: RefreshFcmTokenRequestBody): NewApiResponse<Unit>

    @GET("authentication/validate_token")
    suspend fun validateToken(): NewApiResponse<Unit>

}
