/*
 * Runs each remote exercise-instruction call on an injectable dispatcher and turns its outcome
 * into a BaseResult. Every method follows the same path: call IExerciseInstructionApi, then hand
 * the raw response and the mapped payload to checkStatus. On failure, the catch chain turns the
 * exception into BaseResult.Error. The branches are tried top to bottom, so a host-resolution
 * failure, CoroutineRetrofitException, an HTTP error and any other exception each produce their
 * own message and codes. The class keeps no state of its own beyond the API client and the
 * dispatcher.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model.ExerciseInstructionRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Implements IExerciseInstructionRemoteRepository over IExerciseInstructionApi. The dispatcher
 * defaults to Dispatchers.IO, and every method runs its whole body on it, including reading and
 * parsing the error body and logging.
 */
class ExerciseInstructionRemoteRepository(
    private val iExerciseInstructionApi: IExerciseInstructionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IExerciseInstructionRemoteRepository {
    /**
     * Fetches the full instruction list. If the response's result field is null, the payload
     * handed to checkStatus is null rather than an empty list, so callers must handle both null
     * and empty.
     */
    override suspend fun getAllExerciseInstructions(): BaseResult<List<ExerciseInstruction>?, String> =
        withContext(dispatcher) {
            // Fallback text used when neither the exception nor a parsed error body supplies a
            // message. Each method declares its own copy.
            val defaultErrorMessage = "خطای اتصال به سرور"
            try {
                // Always sends updatedAt = 0L, because nothing in this class tracks an earlier
                // fetch time.
                val response =
                    iExerciseInstructionApi.getAllExerciseInstructions(
                        updatedAt = 0L,
                    )
                // The mapping to domain objects runs before checkStatus is called, whatever the
                // response's status is. checkStatus then receives both the raw response and the
                // already-mapped list.
                checkStatus(data = response, response = response.result?.let { ExerciseInstructionRemoteMapper.mapToDomainList(it) })
            } catch (e: UnknownHostException) {
                // UnknownHostException is caught first, so a failure to resolve the host gets its
                // fixed message with no code instead of reaching the generic Exception branch.
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Copies the message, the error code and the API error code from the exception.
                // Because this branch sits above the HttpException and Exception branches, those
                // catches never see this exception type.
                BaseResult.Error(
                    message = e.message ?: defaultErrorMessage,
                    code = e.errorCode,
                    errorCode = e.apiErrorCode,
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // Reads the raw error body as text. If there is no response or no error body,
                // errorBody stays null and parsing is skipped.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse =
                    if (errorBody != null) {
                        try {
                            // Parses the body as NewApiResponse. Malformed JSON throws and is
                            // caught just below, so a bad body loses only the server's message and
                            // error code, not the HTTP status.
                            Gson().fromJson(errorBody, NewApiResponse::class.java)
                        } catch (ex: Exception) {
                            Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                            null
                        }
                    } else {
                        null
                    }
                // For example, a 403 whose body carries error_message and error_code yields
                // Error(message from the body, code = 403, errorCode from the body). A 502 with a
                // non-JSON body fails to parse and gives the default message, code = 502 and a
                // null errorCode.
                BaseResult.Error(
                    message = errorResponse?.error_message ?: defaultErrorMessage,
                    code = e.code(),
                    errorCode = errorResponse?.error_code,
                )
            } catch (e: Exception) {
                // Last resort for anything else thrown, including exceptions from the mapper
                // inside the try. Only the exception's message is kept, with no HTTP or API code.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: defaultErrorMessage)
            }
        }

    /**
     * Bookmarks one instruction by id. The success payload is Unit, so the result carries no data
     * of its own.
     */
    override suspend fun postBookmarkExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String> =
        withContext(dispatcher) {
            val defaultErrorMessage = "خطای اتصال به سرور"
            try {
                val response = iExerciseInstructionApi.postBookmarkExerciseInstruction(exerciseInstructionId = exerciseInstructionId)
                // Unit is passed as the payload whatever the response contains, so any data the
                // server returns is not used here.
                checkStatus(data = response, response = Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: defaultErrorMessage,
                    code = e.errorCode,
                    errorCode = e.apiErrorCode,
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                // This error chain repeats getAllExerciseInstructions branch for branch. A change
                // to how errors are handled must be made by hand in all five methods.
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse =
                    if (errorBody != null) {
                        try {
                            Gson().fromJson(errorBody, NewApiResponse::class.java)
                        } catch (ex: Exception) {
                            Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                            null
                        }
                    } else {
                        null
                    }
                BaseResult.Error(
                    message = errorResponse?.error_message ?: defaultErrorMessage,
                    code = e.code(),
                    errorCode = errorResponse?.error_code,
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: defaultErrorMessage)
            }
        }

    /**
     * Removes the bookmark for the given id. Its payload and error handling are the same as
     * postBookmarkExerciseInstruction.
     */
    override suspend fun deleteBookmarkExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String> =
        withContext(dispatcher) {
            val defaultErrorMessage = "خطای اتصال به سرور"
            try {
                val response = iExerciseInstructionApi.deleteBookmarkExerciseInstruction(exerciseInstructionId = exerciseInstructionId)
                checkStatus(data = response, response = Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: defaultErrorMessage,
                    code = e.errorCode,
                    errorCode = e.apiErrorCode,
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse =
                    if (errorBody != null) {
                        try {
                            Gson().fromJson(errorBody, NewApiResponse::class.java)
                        } catch (ex: Exception) {
                            Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                            null
                        }
                    } else {
                        null
                    }
                BaseResult.Error(
                    message = errorResponse?.error_message ?: defaultErrorMessage,
                    code = e.code(),
                    errorCode = errorResponse?.error_code,
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: defaultErrorMessage)
            }
        }

    /**
     * Fetches the ids of bookmarked instructions as List<String>?. Like the full list, it always
     * sends updatedAt = 0L.
     */
    override suspend fun getBookmarkExerciseInstruction(): BaseResult<List<String>?, String> =
        withContext(dispatcher) {
            val defaultErrorMessage = "خطای اتصال به سرور"
            try {
                val response =
                    iExerciseInstructionApi.getBookmarkExerciseInstruction(
                        updatedAt = 0L,
                    )
                checkStatus(
                    data = response,
                    response =
                        response.result?.let {
                            // Only the first element of result is mapped, and any further elements
                            // are dropped. An empty result passes null to the mapper, while a null
                            // result skips the mapper entirely and gives a null payload.
                            ExerciseInstructionRemoteMapper.mapBookmarkListRemoteModelToDomain(
                                remoteModel = it.getOrNull(0),
                            )
                        },
                )
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: defaultErrorMessage,
                    code = e.errorCode,
                    errorCode = e.apiErrorCode,
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse =
                    if (errorBody != null) {
                        try {
                            Gson().fromJson(errorBody, NewApiResponse::class.java)
                        } catch (ex: Exception) {
                            Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                            null
                        }
                    } else {
                        null
                    }
                BaseResult.Error(
                    message = errorResponse?.error_message ?: defaultErrorMessage,
                    code = e.code(),
                    errorCode = errorResponse?.error_code,
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: defaultErrorMessage)
            }
        }

    /**
     * Reports that an instruction was watched. Apart from the endpoint, it behaves like the
     * bookmark calls and returns Unit on success.
     */
    override suspend fun watchExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String> =
        withContext(dispatcher) {
            val defaultErrorMessage = "خطای اتصال به سرور"
            try {
                val response =
                    iExerciseInstructionApi.watchExerciseInstruction(
                        exerciseInstructionId = exerciseInstructionId,
                    )
                checkStatus(data = response, response = Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: defaultErrorMessage,
                    code = e.errorCode,
                    errorCode = e.apiErrorCode,
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse =
                    if (errorBody != null) {
                        try {
                            Gson().fromJson(errorBody, NewApiResponse::class.java)
                        } catch (ex: Exception) {
                            Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                            null
                        }
                    } else {
                        null
                    }
                BaseResult.Error(
                    message = errorResponse?.error_message ?: defaultErrorMessage,
                    code = e.code(),
                    errorCode = errorResponse?.error_code,
                )
            } catch (e: Exception) {
                // This branch catches Exception, so it must stay last. Placed above the more
                // specific branches, it would take over their cases and drop the HTTP and API
                // codes they extract.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: defaultErrorMessage)
            }
        }
}
