/*
 * Posts a token id to the email validation endpoint on a background dispatcher and turns every
 * outcome into a BaseResult instead of throwing. A received response has its result mapped and
 * handed to checkStatus, while failures are sorted by exception type. An unresolved host gets a
 * fixed offline message, and a CoroutineRetrofitException keeps its own codes. An HTTP error has
 * its body parsed as NewApiResponse to recover the server's message and error code, and anything
 * else falls back to its own message or the default connection error text.
 */
package ir.aldefen.telranix.android.data.account.email.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.account.email.remote.model.EmailValidationRemoteMapper
import ir.aldefen.telranix.android.data.account.email.remote.model.EmailValidationRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.account.email.model.EmailValidation
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class EmailValidationRemoteRepository(
    private val emailValidationApi: IEmailValidationApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IEmailValidationRemoteRepository {

    private val TAG = "GeneralApi"
    private val defaultErrorMessage = "خطای اتصال به سرور"

    override suspend fun getUserTypeEmail(tokenId: String): BaseResult<EmailValidation?, String> =
        withContext(dispatcher) {
            try {
                val emailValidationObj = emailValidationApi.getUserTypeEmail(
                    EmailValidationRequestBody(
                        tokenId = tokenId
                    )
                )
                // The mapped result goes to checkStatus as its success data, and the BaseResult
                // that checkStatus builds becomes the value of this try block.
                emailValidationObj.checkStatus(
                    onSuccessData = EmailValidationRemoteMapper.mapToDomain(emailValidationObj.result)
                )
            } catch (e: UnknownHostException) {
                // The host name could not be resolved, usually because there is no network, so
                // only a fixed message is returned, with no codes.
                e.printStackTrace()
                BaseResult.Error(
                    message = "عدم دسترسی به اینترنت"
                )
            } catch (ex: CoroutineRetrofitException) {
                // This exception already carries the HTTP and API error codes, so they are passed
                // through, and a null message falls back to the default text.
                BaseResult.Error(
                    ex.message ?: defaultErrorMessage,
                    ex.errorCode,
                    ex.apiErrorCode
                )
            } catch (httpExp: HttpException) {
                httpExp.printStackTrace()
                // An error body can be read only once, so the raw string is kept here to be both
                // logged and parsed.
                val rawErrorBody = httpExp.response()?.errorBody()?.string()
                Log.e(
                    TAG,
                    "safeApiCall HttpException ${httpExp.code()}, body=$rawErrorBody"
                )

                // Parsed against the raw class, so the payload type is lost; only the error fields
                // are read below.
                val errorBody: NewApiResponse<*>? = rawErrorBody?.let {
                    try {
                        // 2) رشته خام (دیکد نشده) را با Gson به مدل تبدیل کن
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        // اگر بک اند HTML یا ساختار بد برگرداند، همین‌جا خنثی بمان
                        Log.e(TAG, "safeApiCall: failed to parse error body", e)
                        null
                    }
                }

                // Uses the server message when the body parsed, otherwise the default; it keeps
                // the HTTP status and the API error code, which is null when parsing failed.
                BaseResult.Error(
                    errorBody?.error_message ?: defaultErrorMessage,
                    httpExp.code(),
                    (errorBody)?.error_code
                )

            } catch (e: Exception) {
                Log.e(TAG, "safeApiCall: unexpected error", e)

                // The catch-all keeps this function from throwing; it attaches no codes, only the
                // exception message or the default.
                return@withContext BaseResult.Error(
                    message = e.message ?: defaultErrorMessage
                )

            }
        }
    }
