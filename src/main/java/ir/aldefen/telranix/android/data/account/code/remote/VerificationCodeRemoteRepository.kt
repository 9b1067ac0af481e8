/*
 * Requests a verification code on the given dispatcher and turns each outcome into a BaseResult. A
 * response goes to checkStatus along with its mapped result, while each failure type becomes an
 * Error. For HTTP failures, the error body is parsed with Gson to recover the server's message and
 * code.
 */
package ir.aldefen.telranix.android.data.account.code.remote

import com.google.gson.Gson

import com.revenuecat.purchases.ui.revenuecatui.components.a_2

import ir.aldefen.telranix.android.data.account.code.remote.model.VerificationCodeRemoteMapper
import ir.aldefen.telranix.android.data.account.code.remote.model.VerificationCodeRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.account.code.model.VerificationCodeModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Verification code remote repository implementation.
 */
class VerificationCodeRemoteRepository(
    private val verificationCodeApi: IVerificationCodeApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IVerificationCodeRemoteRepository {

    override suspend fun getVerificationCode(
        phoneNumber: String,
        market: String
    ): BaseResult<VerificationCodeModel?, String> =
        withContext(dispatcher) {
            // Catch order matters: the specific exception types must come before the final
            // Exception catch, which would otherwise take them all.
            try {
                val response = verificationCodeApi.getValidationCode(
                    VerificationCodeRequestBody(
                        phoneNumber = phoneNumber,
                        market = market
                    )
                )
                // A null result skips the mapper, so checkStatus receives null as the data.
                checkStatus(
                    response,
                    response.result?.let { VerificationCodeRemoteMapper.mapToDomain(it) }
                )
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // The exception's errorCode becomes code, and its apiErrorCode becomes errorCode.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // An OkHttp response body can be read only once, so it is kept in a variable for
                // both the a_2.w call and the parsing below.
                val errorBodyString = e.response()?.errorBody()?.string()
                a_2.w(
                    e.code(),
                    "safeApiCall HttpException ",
                    ", body=",
                    errorBodyString,
                    "GeneralApi"
                )
                // A malformed body is logged and yields null, so the Error below falls back to the
                // default message and a null errorCode; for example, a 422 with a non-JSON body
                // gives code 422 and errorCode null.
                val apiResult = try {
                    errorBodyString?.let {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    }
                } catch (ex: Exception) {
                    android.util.Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
                // The server's error_message and error_code are used when present, and code is
                // always the HTTP status.
                BaseResult.Error(
                    message = apiResult?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = apiResult?.error_code
                )
            } catch (e: Exception) {
                android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // Any other failure gets code 0 and no errorCode.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = 0,
                    errorCode = null
                )
            }
        }
}
