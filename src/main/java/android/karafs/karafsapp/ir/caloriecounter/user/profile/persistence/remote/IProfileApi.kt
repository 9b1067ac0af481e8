/*
 * Declares the Retrofit endpoint that uploads the profile as a POST to user/profile, with the
 * token sent in the Authorization header.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.ProfilePutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IProfileApi {
    /**
     * The call is a POST whose body carries both name and image id, not the name alone.
     */
    @POST("user/profile")
    fun putProfileName(@Header("Authorization") auth: String?,
                       @Body profilePutRequestModel: ProfilePutRequestModel): Call<ApiResponse<EmptyResponseModel>>

}
