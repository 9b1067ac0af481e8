/*
 * Fetches all exercise instruction categories from the server and wraps the outcome in a
 * BaseResult. The API call runs on the injected dispatcher, which is IO by default. The response's
 * result list is mapped to domain models before checkStatus builds the return value. Each failure
 * kind is caught and turned into a BaseResult.Error, so callers get a value instead of an
 * exception.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.model.ExerciseInstructionCategoryRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ExerciseInstructionCategoryRemoteRepository(
    private val iExerciseInstructionCategoryApi: IExerciseInstructionCategoryApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseInstructionCategoryRemoteRepository {
    override suspend fun getAllExerciseInstructionCategories(): BaseResult<List<ExerciseInstructionCategory>?, String> =
        withContext(dispatcher) {
            try {
                val response =
                    iExerciseInstructionCategoryApi.getAllExerciseInstructionCategories(
                        0L,
                    )
                // A null result skips mapping and hands null to checkStatus, which is why the
                // success type allows a null list.
                checkStatus(response, response.result?.let { ExerciseInstructionCategoryRemoteMapper.mapToDomainList(it) })
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A failed host lookup yields a fixed message with no codes.
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's HTTP and API error codes, and uses a fixed message when it
                // has none.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The body is read into a string once, so the same text serves both the log line
                // and the parse.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException " + e.code() + ", body=" + errorBody)
                // A missing or unparseable body gives null, so the Error keeps the HTTP status but
                // falls back to a fixed message and a null API code; for example, a 500 with an
                // HTML body gives (fixed message, 500, null).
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
                BaseResult.Error(
                    errorResponse?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // Any other exception, including one thrown while mapping, ends here with a
                // message and no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
            }
        }
}
