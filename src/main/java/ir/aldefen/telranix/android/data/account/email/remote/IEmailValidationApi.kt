/*
 * Retrofit endpoint that posts a token id and gets back the server envelope wrapping the email
 * validation payload.
 */
package ir.aldefen.telranix.android.data.account.email.remote

import ir.aldefen.telranix.android.data.account.email.remote.model.EmailValidationRequestBody
import ir.aldefen.telranix.android.data.account.email.remote.model.EmailValidationResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface IEmailValidationApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path on
     * the base URL.
     */
    @POST("/loginWithGoogle/android")
    suspend fun getUserTypeEmail(@Body requestModel: EmailValidationRequestBody): NewApiResponse<EmailValidationResponseModel>
}
