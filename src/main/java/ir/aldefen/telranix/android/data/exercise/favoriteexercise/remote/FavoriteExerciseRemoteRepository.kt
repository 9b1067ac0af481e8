/*
 * Sends favourite exercises to the server through Retrofit on the injected dispatcher, which is IO
 * by default. Failures come back as BaseResult.Error values rather than as thrown exceptions.
 * Adding uses POST with the id in the body. Updating uses PUT with the id in the path and also
 * sends the deleted flag. Both methods share the same ladder of catches. It handles an unresolved
 * host, a CoroutineRetrofitException with its own codes, an HTTP error whose body is parsed for
 * the server's message and code, and then any other exception.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model.FavoriteExercisePostRequestBody
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model.FavoriteExercisePutRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class FavoriteExerciseRemoteRepository(
    private val iFavoriteExerciseApi: IFavoriteExerciseApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFavoriteExerciseRemoteRepository {
    override suspend fun postFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                // Only the id and the add time are sent; isDeleted is not part of the POST body.
                val requestModel = FavoriteExercisePostRequestBody(
                    exerciseId = favoriteExercise.exerciseId,
                    addDate = favoriteExercise.addDate.time
                )
                val response = iFavoriteExerciseApi.postFavoriteExercise(requestModel)
                // checkStatus turns the API response into the returned BaseResult, with Unit as
                // the payload.
                response.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // string() consumes the body stream, so it is read once and the same text is used
                // for both the log and the parse.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // Try to read the server's error message and code from the error body
                val apiResponse = if (errorBody != null) {
                    try {
                        // If the body is not valid JSON, the catch below yields null and the
                        // generic message is used.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                } else {
                    null
                }
                // For example, a 404 whose body holds error_message and error_code gives
                // Error(that message, 404, that code). The same 404 with an unreadable body gives
                // the generic text, 404 and a null API code.
                BaseResult.Error(
                    apiResponse?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    apiResponse?.error_code
                )
            } catch (e: Exception) {
                // This is the last fallback: only the exception's message, or the generic text, is
                // returned, with no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Works like postFavoriteExercise, except that the id goes into the URL path and the body
     * carries isDeleted, so the deleted state reaches the server.
     */
    override suspend fun putFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                val requestModel = FavoriteExercisePutRequestBody(
                    addDate = favoriteExercise.addDate.time,
                    isDeleted = favoriteExercise.isDeleted

                )
                val response = iFavoriteExerciseApi.putFavoriteExercise(
                    exerciseId = favoriteExercise.exerciseId,
                    requestBody = requestModel
                )
                response.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // Try to read the server's error message and code from the error body
                val apiResponse = if (errorBody != null) {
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
                    apiResponse?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    apiResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
