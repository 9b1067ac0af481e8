/*
 * Sends the sign-up completion request on an injected dispatcher and turns the reply, or a caught
 * exception, into a BaseResult. The domain parameters are mapped to a request body. The reply and
 * its mapped result then go to checkStatus. Each exception type becomes a BaseResult.Error with as
 * much message and code detail as that failure offers.
 */
package ir.aldefen.telranix.android.data.account.signup.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.account.signup.remote.model.SignUpRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO so network work runs off the caller's thread, and
 * tests can pass another one in.
 */
class SignUpRemoteRepository(
    private val signUpApi: ISignUpApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    ISignUpRemoteRepository {

    override suspend fun completeUserSignUp(model: SignupParamsModel): BaseResult<SignUpModel?, String> =
        withContext(dispatcher)
        {
            try {
                val response = signUpApi.userCompleteSignUp(SignUpRemoteMapper.mapFromDomain(model))
                // Both arguments are evaluated first, so mapToDomain runs on response.result
                // before checkStatus looks at the response.
                checkStatus(response, SignUpRemoteMapper.mapToDomain(response.result))
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // An unresolvable host gets a fixed message and no codes.
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // This keeps the exception's own error and API codes and uses a fixed message only
                // when it has none.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // This is null when the exception has no response or no error body.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException " + e.code() + ", body=" + errorBody)
                // The server may describe the failure in its error body
                val errorResponse = if (errorBody != null) {
                    try {
                        // The body is read as the same NewApiResponse envelope used for successes,
                        // so its error_message and error_code can be passed on.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // The server's message and code are used when they parse, and the HTTP status is
                // always passed as the second value.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // Any other exception gives only its message, or the fixed fallback, with no
                // codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                )
            }
        }

}
