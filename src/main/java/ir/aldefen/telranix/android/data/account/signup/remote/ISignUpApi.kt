/*
 * Retrofit interface for completing sign-up: a POST to completeSignup that sends the request body
 * and gets back a NewApiResponse wrapping a SignUpResponseModel.
 */
package ir.aldefen.telranix.android.data.account.signup.remote

import ir.aldefen.telranix.android.data.account.signup.remote.model.SignUpRequestBody
import ir.aldefen.telranix.android.data.account.signup.remote.model.SignUpResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ISignUpApi {
    /**
     * If a caller leaves out version, shopVersion=2.1 is added to the query.
     */
    @POST("completeSignup")
    suspend fun userCompleteSignUp(
        @Body requestModel: SignUpRequestBody,
        @Query("shopVersion") version : String = "2.1"
    ): NewApiResponse<SignUpResponseModel>
}
