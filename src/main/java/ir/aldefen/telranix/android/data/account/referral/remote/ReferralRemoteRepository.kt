/*
 * Runs the referral-code validation request on a coroutine dispatcher and turns every outcome into
 * a BaseResult. A returned response goes to checkStatus with a domain model built from the code,
 * while each exception type maps to BaseResult.Error with a Persian message and whatever codes are
 * available.
 */
package ir.aldefen.telranix.android.data.account.referral.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.account.referral.remote.model.ReferralRemoteMapper
import ir.aldefen.telranix.android.data.account.referral.remote.model.ReferralRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ReferralRemoteRepository(
    private val referralApi: ReferralApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IReferralRemoteRepository {

    override suspend fun validateReferralCode(code: String): BaseResult<ReferralModel, String> {
        // The dispatcher defaults to Dispatchers.IO; the constructor parameter lets a different
        // one be supplied.
        return withContext(dispatcher) {
            try {
                val response = referralApi.validateReferralCode(ReferralRequestBody(code))
                checkStatus(response, ReferralRemoteMapper.toDomain(code, true))
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's errorCode and apiErrorCode and falls back to the
                // server-connection message.
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // errorBody().string() consumes the body, so the text is kept once for both
                // logging and parsing.
                val errorJson = e.response()?.errorBody()?.string()
                // 👇 لاگ خطای API
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=${errorJson}")
                val parsedErrorResponseBody = if (errorJson != null) {
                    try {
                        // Malformed or non-JSON bodies become null, so the fallback message with
                        // e.code() is still returned.
                        Gson().fromJson(errorJson, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                } else {
                    null
                }

                // For example, a 400 whose body parses with error_message set yields that message,
                // 400 and the body's error_code.
                BaseResult.Error(
                    parsedErrorResponseBody?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    parsedErrorResponseBody?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

}
