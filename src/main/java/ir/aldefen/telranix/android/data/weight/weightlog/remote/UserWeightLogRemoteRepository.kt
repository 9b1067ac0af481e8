/*
 * Sends weight-log create, list and update requests through the injected API and turns each
 * outcome into a BaseResult, so callers get a value or an error message with optional HTTP and API
 * codes instead of an exception. Each public method switches to the dispatcher, makes one API call
 * and routes failures through the same ordered catch blocks. The two write calls share the
 * mutation extension to read the Retrofit Response, while the list call converts transfer objects
 * into UserWeightLog before checkStatus.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.UserWeightLogMessageResponse
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.UserWeightLogRequest
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.weight.weightlog.IUserWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.UserWeightLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException
import java.util.Locale

class UserWeightLogRemoteRepository(
    private val api: IUserWeightLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IUserWeightLogRepository {

    override suspend fun createWeightLog(
        weight: Float,
        relatedDate: Long
    ): BaseResult<Unit, String> = withContext(dispatcher) {
        // The specific catches come before the general Exception branch, which would otherwise
        // take over and lose the offline message and the parsed server error.
        try {
            api.createWeightLog(UserWeightLogRequest(weight, relatedDate)).mutation()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // An unresolved host yields a fixed message with no HTTP or API code.
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
            BaseResult.Error(
                e.message ?: "خطای اتصال به سرور",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The error body is read once into a string, because the OkHttp body stream cannot be
            // read again, and that string is both logged and parsed.
            val body = e.response()?.errorBody()?.string()
            Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
            // A missing body or one that is not valid JSON leaves parsed null, so the error falls
            // back to the fixed message with only the HTTP code; for example, a 502 with an HTML
            // page gives code 502 and a null API code.
            val parsed = body?.let {
                try {
                    Gson().fromJson(it, NewApiResponse::class.java)
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }
            BaseResult.Error(
                parsed?.error_message ?: "خطای اتصال به سرور",
                e.code(),
                parsed?.error_code
            )
        } catch (e: Exception) {
            // Any other exception keeps its own message if present, with no codes.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }

    override suspend fun getWeightLogs(): BaseResult<List<UserWeightLog>, String> =
        withContext(dispatcher) {
            try {
                val resp = api.getWeightLogs()
                // Entries without an id or weight are dropped instead of failing the whole list,
                // and a null result or list gives an empty list.
                val logs = resp.result?.weightLogs.orEmpty().mapNotNull { dto ->
                    val id = dto.id
                    val weight = dto.weight
                    if (id != null && weight != null) {
                        // Prefer the explicit year/month/day fields, else the date part of relatedDate
                        val date = if (dto.year != null && dto.month != null && dto.day != null) {
                            // Zero-pads to fixed widths, so year 7, month 3, day 5 becomes
                            // 0007-03-05; Locale.US keeps the digits ASCII.
                            String.format(Locale.US, "%04d-%02d-%02d", dto.year, dto.month, dto.day)
                        } else {
                            // take(10) keeps the first ten characters and keeps a shorter string
                            // whole; a missing relatedDate leaves date null.
                            dto.relatedDate?.take(10)
                        }
                        UserWeightLog(id, date, weight.toFloat())
                    } else {
                        null
                    }
                }
                // The mapped list goes to checkStatus, whose BaseResult is returned as is.
                resp.checkStatus(logs)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
                val parsed = body?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }
                BaseResult.Error(
                    parsed?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    parsed?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }

    override suspend fun updateWeightLog(id: String, weight: Float): BaseResult<Unit, String> =
        withContext(dispatcher) {
            try {
                // The request is built from the weight alone, and the id is a separate argument.
                api.updateWeightLog(id, UserWeightLogRequest(weight)).mutation()
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
                val parsed = body?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }
                BaseResult.Error(
                    parsed?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    parsed?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }

    /**
     * Success needs both an HTTP 2xx and a body status other than "fail", so a 2xx with a null
     * body counts as success, while a 200 whose status is "fail" becomes an Error with code 200.
     */
    private fun Response<NewApiResponse<UserWeightLogMessageResponse>>.mutation(): BaseResult<Unit, String> =
        if (isSuccessful && body()?.status != "fail") {
            BaseResult.Success(Unit)
        } else {
            // On a non-2xx reply, Retrofit leaves body() null, so the message becomes text such as
            // "HTTP 404" with a null API code.
            BaseResult.Error(
                body()?.error_message ?: "HTTP ${code()}",
                code(),
                body()?.error_code
            )
        }
}
