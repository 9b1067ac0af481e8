/*
 * Retrofit contract that uploads the profile as a ProfileRequestBody via a suspend PUT to
 * user/profile.
 */
package ir.aldefen.telranix.android.data.user.profile.remote

import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileRequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface IProfileApi {
    /**
     * The reply wraps EmptyResponseModel, so callers only learn whether NewApiResponse reports
     * success.
     */
    @PUT("user/profile")
    suspend fun updateUserProfile(
        @Body
        requestBody: ProfileRequestBody
    ): NewApiResponse<EmptyResponseModel>
}
