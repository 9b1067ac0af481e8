/*
 * Retrofit declaration of the sign-up endpoint. It POSTs the request model as the body to the
 * relative path completeSignup with an Authorization header, and returns an unexecuted Call
 * wrapped in ApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ISignUpApi {
    @POST("completeSignup")
    fun userCompleteSignUp(@Header("Authorization") authorization: String?, @Body model: SignUpRequestDataModel): Call<ApiResponse<SignUpResponseDataModel>>
}
