/*
 * Fetches food units through FoodUnitApi on an injected dispatcher and returns every outcome as a
 * BaseResult instead of throwing. On success the response is mapped to domain models and passed
 * through checkStatus. Each kind of failure has its own handler, which builds an Error with a
 * message and, where available, the HTTP and API error codes.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.foodunit.remote.model.FoodUnitV2RemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced by passing another one.
 */
class FoodUnitV2RemoteRepository(
    private val foodUnitApi: FoodUnitApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodUnitV2RemoteRepository {

    override suspend fun getV2FoodUnits(
        updatedAt: Long
    ): BaseResult<List<FoodUnitV2>, String> =
        withContext(dispatcher) {
            try {
                val response = foodUnitApi.getFoodUnits(updatedAt)
                // The mapping runs before checkStatus, so any exception thrown by the mapper
                // reaches the catch-all handler below.
                response.checkStatus(FoodUnitV2RemoteMapper.mapToDomainList(response.result))
            } catch (e: UnknownHostException) {
                // Host lookup failed, usually because there is no network; the result carries a
                // fixed message and no codes.
                e.printStackTrace()
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's error code and API error code; only the message falls back
                // to fixed text.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body can be read only once, so it is stored before logging and parsing
                // both use it.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The server may describe the failure in a JSON error body
                val errorResponse = if (errorBody != null) {
                    try {
                        // A body that is not valid JSON for NewApiResponse is logged and then
                        // handled like a missing body.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // The message and API code come from the parsed body when one exists; the HTTP
                // status from e.code() is always kept.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // This catch-all comes last so the more specific handlers above match first; it
                // returns only a message, with no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                )
            }
        }

}
