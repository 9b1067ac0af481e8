/*
 * Retrofit interface with a single GET call to the token refresh endpoint, returning the refresh
 * payload wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.account.auth.remote

import ir.aldefen.telranix.android.data.account.login.remote.model.RefreshTokenResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET

interface RefreshAuthApi {
    @GET("authentication/refresh_token")
    suspend fun refreshToken(): NewApiResponse<RefreshTokenResponseModel>
}
