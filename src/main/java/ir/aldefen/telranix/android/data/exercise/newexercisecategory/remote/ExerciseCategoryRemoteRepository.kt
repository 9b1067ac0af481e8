/*
 * Fetches exercise categories through ExerciseCategoryApi on the injected dispatcher and turns the
 * outcome into a BaseResult. A returned response is mapped into an ExerciseCategoryDataModel and
 * handed to checkStatus, whose return value becomes the method's result. Failures from the try
 * block become BaseResult.Error values. Each error carries a message and, where the exception
 * provides them, an HTTP code and an API error code.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.model.ExerciseCategoryRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategoryDataModel

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Remote repository for Exercise Categories.
 */
class ExerciseCategoryRemoteRepository(
    private val exerciseCategoryApi: ExerciseCategoryApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseCategoryRemoteRepository {

    /**
     * Fetches exercise categories from the server, filtered by [updatedAt].
     * Sends GET /api/exercise/category?updatedAt={updatedAt}
     *
     * @return BaseResult containing ExerciseCategoryDataModel on success
     */
    override suspend fun getRemoteUserExerciseCategories(
        updatedAt: Long
    ): BaseResult<ExerciseCategoryDataModel, String> {
        // The request and the mapping run on dispatcher, which defaults to Dispatchers.IO unless
        // another is injected.
        return withContext(dispatcher) {
            try {
                val response = exerciseCategoryApi.getExerciseCategories(updatedAt = updatedAt)
                // The model is built before checkStatus runs, so a null result gives updatedAt 0
                // and an empty category list.
                val result = response.checkStatus(
                    ExerciseCategoryDataModel(
                        updatedAt = response.result?.updatedAt ?: 0L,
                        exerciseCategories = ExerciseCategoryRemoteMapper.mapToDomainList(response.result?.items)
                    )
                )
                result
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // The exception's own HTTP and API error codes are kept, and a fixed message is
                // used when it has no message.
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // A response body can be read only once, so it is read into a string here for both
                // logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // If the body is null or is not valid JSON for NewApiResponse, parsed is null. The
                // fixed message and a null API code are then used, while e.code() still supplies
                // the HTTP status.
                val parsed = errorBody?.let { body ->
                    try {
                        Gson().fromJson(body, NewApiResponse::class.java)
                    } catch (parseEx: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseEx)
                        null
                    }
                }
                BaseResult.Error(
                    parsed?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    parsed?.error_code
                )
            } catch (e: Exception) {
                // Any other Exception from the request or the mapping becomes an Error carrying
                // only its message, with no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
