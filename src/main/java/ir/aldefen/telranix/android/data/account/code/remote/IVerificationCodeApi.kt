/*
 * Declares the Retrofit endpoint that posts a phone number and market to request a verification
 * code, returning the body wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.account.code.remote

import ir.aldefen.telranix.android.data.account.code.remote.model.VerificationCodeRequestBody
import ir.aldefen.telranix.android.data.account.code.remote.model.VerificationCodeResponse
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Verification-code-specific endpoints.
 */
interface IVerificationCodeApi {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @POST("requestCode")
    suspend fun getValidationCode(
        @Body requestModel: VerificationCodeRequestBody
    ): NewApiResponse<VerificationCodeResponse>
}
