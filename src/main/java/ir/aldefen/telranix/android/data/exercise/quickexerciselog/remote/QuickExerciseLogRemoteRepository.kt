/*
 * Sends quick exercise logs to the server as a create or an update, running each call on the
 * injected dispatcher, which is IO by default. Both methods build a request body from the domain
 * log, await the API and pass the reply to checkStatus, whose value they return. Exceptions are
 * turned into a BaseResult.Error by the same chain of catches: no internet, a
 * CoroutineRetrofitException with its codes, an HTTP error whose body may carry a server message,
 * and any other exception.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model.QuickExerciseLogPutRequestBody
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model.QuickExerciseLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class QuickExerciseLogRemoteRepository(
    private val quickExerciseLogApi: IQuickExerciseLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IQuickExerciseLogRemoteRepository {

    /**
     * Creates a log on the server, sending objectId with the other fields and relatedDate as epoch
     * milliseconds.
     */
    override suspend fun postQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            // Fixed fallback text, replaced only when an HTTP error body supplies an
            // error_message.
            var failureMessage = "خطای اتصال به سرور"
            try {
                val res = quickExerciseLogApi.postExerciseLog(
                    QuickExerciseLogRequestBody(
                        objectId = quickExerciseLog.objectId,
                        calorie = quickExerciseLog.calorie,
                        name = quickExerciseLog.name,
                        relatedDate = quickExerciseLog.relatedDate.time,
                        isDeleted = quickExerciseLog.isDeleted
                    )
                )
                // On a normal reply, whatever checkStatus returns becomes the method's result.
                res.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // Thrown when the host name can't be resolved, typically with no connection; it
                // returns a fixed message and no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Keeps both codes from the exception and falls back to the default text when the
                // exception has no message.
                BaseResult.Error(e.message ?: failureMessage, e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // A response body can be read only once, so it is read into a String here and
                // reused for both the log and the parse; either call may yield null.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The server may describe the failure in the error body
                val errorResponse = if (errorBody != null) {
                    try {
                        // Malformed or non-JSON text makes Gson throw, which is logged and treated
                        // as having no server message.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // Example: a 400 reply whose body has error_message "Invalid calorie" gives
                // Error("Invalid calorie", 400, its error_code), while a body that fails to parse
                // keeps the fallback and a null API code.
                errorResponse?.error_message?.let { failureMessage = it }
                BaseResult.Error(failureMessage, e.code(), errorResponse?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // Any other exception yields its own message, or the fallback when it has none,
                // with no codes.
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Updates the log whose objectId goes in the URL path; the body carries no id, and errors are
     * handled exactly as in postQuickExerciseLog.
     */
    override suspend fun putQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            var failureMessage = "خطای اتصال به سرور"
            try {
                val res = quickExerciseLogApi.putExerciseLog(
                    quickExerciseLogId = quickExerciseLog.objectId,
                    requestBody = QuickExerciseLogPutRequestBody(
                        calorie = quickExerciseLog.calorie,
                        name = quickExerciseLog.name,
                        relatedDate = quickExerciseLog.relatedDate.time,
                        isDeleted = quickExerciseLog.isDeleted
                    )
                )
                res.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: failureMessage, e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The server may describe the failure in the error body
                val errorResponse = if (errorBody != null) {
                    try {
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                errorResponse?.error_message?.let { failureMessage = it }
                BaseResult.Error(failureMessage, e.code(), errorResponse?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
