/*
 * Fetches all tag categories from the server through the Retrofit API and returns a BaseResult,
 * running on the injected dispatcher. A successful response goes through the remote mapper and
 * then checkStatus. Each failure type is caught and turned into BaseResult.Error with a message
 * and, where known, the HTTP status and API error code.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.model.ExerciseInstructionTagCategoryRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ExerciseInstructionTagCategoryRemoteRepository(
    private val iExerciseInstructionTagCategoryApi: IExerciseInstructionTagCategoryApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseInstructionTagCategoryRemoteRepository {

    override suspend fun getAllExerciseInstructionTagCategories(): BaseResult<List<ExerciseInstructionTagCategory>?, String> {
        // The default is IO. Tests can pass another dispatcher.
        return withContext(dispatcher) {
            try {
                val apiResponse = iExerciseInstructionTagCategoryApi.getAllExerciseInstructionTagCategories()

                // The mapper runs only when result is non-null, so a null result reaches
                // checkStatus as a null response, not an empty list.
                checkStatus(
                    data = apiResponse,
                    response = apiResponse.result?.let { ExerciseInstructionTagCategoryRemoteMapper.mapToDomainList(it) }
                )
            } catch (e: UnknownHostException) {
                // Catch blocks are tried from top to bottom, so the specific types must stay above
                // the final catch of Exception, which would otherwise take them all.
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()

                // string() reads the error body only once, so it is kept in a local and used for
                // both logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()

                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                // A body that is not valid JSON gives null, so the fixed message and a null
                // errorCode are used, while code still carries the HTTP status, such as 404.
                val parsedError: NewApiResponse<*>? = try {
                    errorBody?.let { Gson().fromJson(it, NewApiResponse::class.java) }
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }

                BaseResult.Error(
                    message = parsedError?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = parsedError?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
