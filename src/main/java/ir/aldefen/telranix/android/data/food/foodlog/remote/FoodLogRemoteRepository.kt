/*
 * Sends food log entries to the server, either creating an entry or updating an existing one, and
 * converts the outcome into a BaseResult. Each method switches to the injected dispatcher, maps
 * the FoodLog into its request body, calls IFoodLogApi and passes the response to checkStatus.
 * Both methods run failures through the same ordered catch chain, which turns each caught
 * exception into BaseResult.Error with whatever message and codes it can recover. The class holds
 * no mutable state; the API instance and the dispatcher are fixed at construction.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.foodlog.remote.model.post.FoodLogPutRequestBody
import ir.aldefen.telranix.android.data.food.foodlog.remote.model.post.FoodLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Date

class FoodLogRemoteRepository(
    private val mFoodLogApi: IFoodLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IFoodLogRemoteRepository {

    override suspend fun postFoodLog(foodLog: FoodLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                // Arguments are positional and must follow the constructor order of
                // FoodLogRequestBody; relatedDate and the current device time are both sent as
                // epoch milliseconds.
                val request = FoodLogRequestBody(
                    foodLog.objectId,
                    foodLog.relatedDate.time,
                    foodLog.meal.name,
                    foodLog.foodFactId,
                    foodLog.size,
                    Date().time,
                    foodLog.foodId,
                    foodLog.unitId,
                    foodLog.packageId,
                )
                val response = mFoodLogApi.postFoodLog(request)
                // The result comes from checkStatus on the response, with Unit as the success
                // value because the endpoint answers with an empty model.
                response.checkStatus(Unit)
            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
                // A host that cannot be resolved, as when the device is offline, gets a fixed
                // message and no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (exception: CoroutineRetrofitException) {
                // This exception already carries HTTP and API error codes, so they pass through
                // unchanged; only a null message is replaced.
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور",
                    exception.errorCode,
                    exception.apiErrorCode
                )
            } catch (exception: HttpException) {
                exception.printStackTrace()
                // The error body is read into a string once because reading consumes it; the same
                // text then feeds both the log line and the parse.
                val errorBody = exception.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${exception.code()}, body=$errorBody")
                // Try to read the server's error payload from the HTTP error body
                val apiResponse = if (errorBody != null) {
                    try {
                        // A 400 whose body parses with error_message and error_code yields those
                        // values. A body that is not valid JSON throws, becomes null, and leaves
                        // the fallback message with status 400 and no API code.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseException: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseException)
                        null
                    }
                } else {
                    null
                }
                // The HTTP status always comes from the exception, even when the payload could not
                // be read.
                BaseResult.Error(
                    apiResponse?.error_message ?: "خطای اتصال به سرور",
                    exception.code(),
                    apiResponse?.error_code
                )
            } catch (exception: Exception) {
                // The catch-all comes last so the specific handlers above get the first match.
                Log.e("GeneralApi", "safeApiCall: unexpected error", exception)
                BaseResult.Error(exception.message ?: "خطای اتصال به سرور")
            }
        }
    }

    override suspend fun putFoodLog(foodLog: FoodLog): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                // Unlike the create body, the update body leaves out the id and the send time and
                // includes isDeleted; the id travels in the URL path instead.
                val request = FoodLogPutRequestBody(
                    foodLog.relatedDate.time,
                    foodLog.meal.name,
                    foodLog.foodFactId,
                    foodLog.size,
                    foodLog.isDeleted,
                    foodLog.foodId,
                    foodLog.unitId,
                    foodLog.packageId,
                )
                // Errors here follow the same mapping as in postFoodLog.
                val response = mFoodLogApi.putFoodLog(foodLog.objectId, request)
                response.checkStatus(Unit)
            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (exception: CoroutineRetrofitException) {
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور",
                    exception.errorCode,
                    exception.apiErrorCode
                )
            } catch (exception: HttpException) {
                exception.printStackTrace()
                val errorBody = exception.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${exception.code()}, body=$errorBody")
                // Try to read the server's error payload from the HTTP error body
                val apiResponse = if (errorBody != null) {
                    try {
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseException: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseException)
                        null
                    }
                } else {
                    null
                }
                BaseResult.Error(
                    apiResponse?.error_message ?: "خطای اتصال به سرور",
                    exception.code(),
                    apiResponse?.error_code
                )
            } catch (exception: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", exception)
                BaseResult.Error(exception.message ?: "خطای اتصال به سرور")
            }
        }
    }

}
