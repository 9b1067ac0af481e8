/*
 * Retrofit contract that fetches the user's profile with a suspend GET to api/user/profile,
 * wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.user.profile.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.user.profile.remote.model.CoreUserProfileResponse
import retrofit2.http.GET

interface ICoreUserProfileApi {

    @GET("api/user/profile")
    suspend fun getProfile(): NewApiResponse<CoreUserProfileResponse>
}
