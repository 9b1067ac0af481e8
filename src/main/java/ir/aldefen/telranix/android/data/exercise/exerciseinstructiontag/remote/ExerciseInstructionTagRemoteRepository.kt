/*
 * Fetches every exercise instruction tag from the server and turns the outcome into a BaseResult.
 * The call runs on the injected dispatcher, which is Dispatchers.IO unless another is passed. A
 * response goes through checkStatus with its mapped list. Each failure kind is caught and reshaped
 * into BaseResult.Error with a message and, where known, HTTP and API error codes.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.model.ExerciseInstructionTagRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ExerciseInstructionTagRemoteRepository(
    private val iExerciseInstructionTagApi: IExerciseInstructionTagApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseInstructionTagRemoteRepository {

    override suspend fun getAllExerciseInstructionTags(): BaseResult<List<ExerciseInstructionTag>?, String> {
        return withContext(dispatcher) {
            val defaultMessage = "خطای اتصال به سرور"

            try {
                val response =
                    iExerciseInstructionTagApi.getAllExerciseInstructionTags()

                // The list is mapped before checkStatus runs, so a null result passes null as the
                // success data, not an empty list.
                response.checkStatus(
                    onSuccessData = response.result?.let {
                        ExerciseInstructionTagRemoteMapper.mapToDomainList(it)
                    }
                )

            } catch (error: UnknownHostException) {
                error.printStackTrace()
                // Host lookup failures get a fixed message and no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")

            } catch (error: CoroutineRetrofitException) {
                // Keeps the exception's own HTTP and API codes; only the message falls back to the
                // default.
                BaseResult.Error(
                    error.message ?: defaultMessage,
                    error.errorCode,
                    error.apiErrorCode
                )

            } catch (error: HttpException) {
                error.printStackTrace()
                // The body is read once into a string and reused for both the log line and
                // parsing.
                val bodyString = error.response()?.errorBody()?.string()

                Log.e(
                    "GeneralApi",
                    "safeApiCall HttpException ${error.code()}, body=$bodyString"
                )

                // A body that is missing, not JSON or shaped differently yields null here instead
                // of throwing, so the default message is used.
                val apiResponse = try {
                    bodyString?.let { json ->
                        Gson().fromJson(
                            json,
                            NewApiResponse::class.java
                        )
                    }
                } catch (parseError: Exception) {
                    Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        parseError
                    )
                    null
                }

                // Example: a 404 whose body sets error_message returns that text with code 404,
                // while a 500 with an HTML body returns the default message, code 500 and a null
                // errorCode.
                val apiMessage = apiResponse?.error_message ?: defaultMessage

                BaseResult.Error(
                    message = apiMessage,
                    code = error.code(),
                    errorCode = apiResponse?.error_code
                )

            } catch (error: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", error)

                // Any other failure, including one thrown while mapping, returns its own message
                // or the default, with no codes.
                BaseResult.Error(error.message ?: defaultMessage)
            }
        }
    }
}
