/*
 * Runs the exercise network calls on an injected dispatcher, IO by default, and maps them to
 * domain models. The fetch turns every outcome into a BaseResult: checkStatus gets the response
 * and a prebuilt ExerciseDataModel, and each caught failure becomes an Error with a fallback
 * message and whatever codes exist. The search returns a PagingModel directly and catches nothing,
 * so its failures reach the caller.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.model.ExerciseRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.ExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

class ExerciseRemoteRepository(
    private val exerciseApi:ExerciseApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :  IExerciseRemoteRepository {

    override suspend fun getRemoteExercises(updatedAt: Long): BaseResult<ExerciseDataModel, String> {
        return withContext(dispatcher) {
            try {
                val response = exerciseApi.getExercises(updatedAt = updatedAt)
                // The data model is built before checkStatus judges the response. A null result
                // still gives updatedAt 0 and whatever the mapper makes of a null list.
                response.checkStatus(
                    ExerciseDataModel(
                        updatedAt = response.result?.updatedAt ?: 0,
                        exercises = ExerciseRemoteMapper.mapToDomainList(response.result?.items)
                    )
                )
            } catch (e: UnknownHostException) {
                // A host that cannot be resolved gives an Error with a fixed message and no codes.
                e.printStackTrace()
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's own codes. The fixed message is used only when its message
                // is null.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // A response body can be read only once, so it is captured here for both the log
                // and the parse.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The error body may carry the server's own message and error code
                val errorResponse = if (errorBody != null) {
                    try {
                        // A body that does not parse as NewApiResponse is logged and treated as
                        // absent, so the HTTP status still comes through.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // Example: a 404 whose body has error_message and error_code gives Error(that
                // message, 404, that code). A 500 with no body gives Error(fallback, 500, null).
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                )
            }

        }
    }

    override suspend fun searchExerciseRemote(
        searchText: String,
        page: Int
    ): PagingModel<List<MinimalExerciseModel>> {
        return withContext(dispatcher) {
            val result = exerciseApi.searchExercise(searchText, page)
            val exercises = ExerciseRemoteMapper.mapToDomainListMinimal(result.result?.items)
            // The total comes from the server when present. Otherwise the number of items on this
            // page is used, so 7 items with a null count gives 7.
            return@withContext PagingModel(
                result.result?.count ?: exercises.size,
                exercises,
            )
        }
    }
}
