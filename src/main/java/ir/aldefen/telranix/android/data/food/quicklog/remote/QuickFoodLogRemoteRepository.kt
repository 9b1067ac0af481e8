/*
 * Sends a quick food log to the server through IQuickFoodLogApi, either as a create (POST) or as
 * an update (PUT keyed by objectId). Both methods switch to the injected dispatcher, which
 * defaults to IO, and build the same request body from the domain model. A received response goes
 * to checkStatus. Each caught exception is turned into BaseResult.Error, with the HTTP and API
 * error codes where they are known.
 */
package ir.aldefen.telranix.android.data.food.quicklog.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.food.quicklog.remote.model.QuickFoodLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class QuickFoodLogRemoteRepository(
    private val iQuickFoodLogApi: IQuickFoodLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IQuickFoodLogRemoteRepository {


    /**
     * The body copies objectId, calorie, meal name, name, relatedDate as epoch milliseconds,
     * isDeleted and protein; addDate is not sent.
     */
    override suspend fun postQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                val response = iQuickFoodLogApi.postFoodLog(
                    requestBody = QuickFoodLogRequestBody(
                        objectId = quickFoodLog.objectId,
                        calorie = quickFoodLog.calorie,
                        meal = quickFoodLog.meal.name,
                        name = quickFoodLog.name,
                        relatedDate = quickFoodLog.relatedDate.time,
                        isDeleted = quickFoodLog.isDeleted,
                        protein = quickFoodLog.protein
                    )
                )
                // The value checkStatus returns, with Unit as the success payload, becomes the
                // method's result when the call does not throw.
                response.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                // A host that cannot be resolved gets a fixed message and no error codes.
                e.printStackTrace()
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // This exception already carries HTTP and API codes, which are passed through. Its
                // message is used, or fixed fallback text when it is null.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // string() consumes the body stream, so it is read once and the local copy is
                // reused for logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse = if (errorBody != null) {
                    try {
                        // Parsing reads only error_message and error_code. Malformed JSON is
                        // logged and yields null, so the handler still returns an Error.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // For example, a 400 whose body holds error_message "X" and error_code 12 gives
                // Error("X", 400, 12). A 500 with no body or an unparseable one gives the fallback
                // text, 500 and a null API code.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // This catch comes last so the narrower handlers match first. Anything else
                // becomes an Error with its message, or the fallback text, and no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
            }
        }
    }

    /**
     * Same flow and catch handling as postQuickFoodLog, but the request is a PUT, and objectId
     * fills both the path id and the body.
     */
    override suspend fun putQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                val response = iQuickFoodLogApi.putFoodLog(
                    quickFoodLogId = quickFoodLog.objectId,
                    requestBody = QuickFoodLogRequestBody(
                        objectId = quickFoodLog.objectId,
                        calorie = quickFoodLog.calorie,
                        meal = quickFoodLog.meal.name,
                        name = quickFoodLog.name,
                        relatedDate = quickFoodLog.relatedDate.time,
                        isDeleted = quickFoodLog.isDeleted,
                        protein = quickFoodLog.protein
                    )
                )
                response.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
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
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
            }
        }
    }
}
