/*
 * Declares the Retrofit endpoint that POSTs the token as the request body to
 * /loginWithGoogle/android. It returns a Call whose body is the response model wrapped in
 * ApiResponse, and the call runs elsewhere.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IEmailValidationApi {

    @POST("/loginWithGoogle/android")
    fun getUserTypeEmail(
        @Body request: EmailValidationRequestDataModel?
    ):
            Call<ApiResponse<EmailValidationResponseDataModel>>

}
