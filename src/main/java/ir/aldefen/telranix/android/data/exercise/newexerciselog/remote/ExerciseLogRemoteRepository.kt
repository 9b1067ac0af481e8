/*
 * Sends exercise logs to the server. postExerciseLog creates a log and putExerciseLog updates one
 * by objectId. Each moves onto the injected dispatcher (IO unless a caller supplies one) and
 * builds a request body from the domain model. It then calls the Retrofit API and turns the
 * response into a BaseResult through checkStatus. safeApiCall wraps both calls and turns thrown
 * exceptions into BaseResult.Error values, so callers branch on the result instead of catching.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.post.ExerciseLogPutRequestBody
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.post.ExerciseLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

import java.net.UnknownHostException
import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ExerciseLogRemoteRepository(private val iExerciseLogApi: IExerciseLogApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    IExerciseLogRemoteRepository {
    override suspend fun postExerciseLog(exerciseLog: ExerciseLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            return@withContext safeApiCall {
                // The add date sent is the current clock time at the moment of posting, not the
                // log's own addDate.
                val body = ExerciseLogRequestBody(
                    exerciseLog.objectId,
                    exerciseLog.relatedDate.time,
                    Date().time,
                    exerciseLog.exerciseFactId,
                    exerciseLog.quantity,
                    exerciseLog.exerciseId,
                    exerciseLog.unitId
                )
                val response = iExerciseLogApi.postExerciseLog(body)
                // Unit is handed to checkStatus as the success value, since the response body
                // carries no data this code reads.
                checkStatus(response, Unit)
            }
        }
    }

    override suspend fun putExerciseLog(exerciseLog: ExerciseLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            return@withContext safeApiCall {
                // The update body leaves out objectId, which travels in the URL path, and the add
                // date. It carries isDeleted, so a deletion reaches the server as an update.
                val body = ExerciseLogPutRequestBody(
                    exerciseLog.relatedDate.time,
                    exerciseLog.exerciseFactId,
                    exerciseLog.quantity,
                    exerciseLog.isDeleted, exerciseLog.exerciseId, exerciseLog.unitId
                )
                val response = iExerciseLogApi.putExerciseLog(exerciseLog.objectId, body)
                checkStatus(response, Unit)
            }
        }
    }
}

// Runs an API call and turns network, API and HTTP failures into BaseResult.Error
private inline fun <T> safeApiCall(call: () -> BaseResult<T, String>): BaseResult<T, String> {
    // Being inline, the call runs directly in the caller's coroutine. The catch clauses go from
    // specific to general, so the final Exception clause only sees failures the earlier clauses
    // did not match.
    return try {
        call()
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        // A failed host lookup returns this fixed message, with no error codes.
        BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
    } catch (e: CoroutineRetrofitException) {
        BaseResult.Error(
            e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            e.errorCode,
            e.apiErrorCode
        )
    } catch (e: HttpException) {
        e.printStackTrace()
        // The error body is read into a string once and reused for both logging and parsing.
        val errorBody = e.response()?.errorBody()?.string()
        Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
        // If there is no body, or it fails to parse as NewApiResponse, this stays null and the
        // default message below is used.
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
        // The HTTP status becomes the error code, and the API's own error_code is added only when
        // the body parsed.
        BaseResult.Error(
            errorResponse?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            e.code(),
            errorResponse?.error_code
        )
    } catch (e: Exception) {
        // Any other exception falls back to its own message, or the default text when the message
        // is null.
        Log.e("GeneralApi", "safeApiCall: unexpected error", e)
        BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
    }
}
