/*
 * Declares the Retrofit endpoint that sends one user log as the request body to user/user-log with
 * the caller's Authorization value. It returns an ApiResponse that wraps the created object's id.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model.UserLogRemoteModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IUserLogApi {
    @POST("user/user-log")
    fun postUserLog(
        @Header("Authorization") auth: String?,
        @Body item: UserLogRemoteModel
    ): Call<ApiResponse<UserLogPostResponseModel>>
}
