/*
 * Fetches subscription history and the current subscription state from the API and turns every
 * outcome into a BaseResult, so no exception reaches callers. Both methods switch to the injected
 * dispatcher and call one endpoint. They map a non-null result with SubscriptionRemoteMapper and
 * hand it to checkStatus. Failures are sorted by exception type into error results with a message
 * and optional codes. The two methods differ only in the endpoint called and the mapper overload
 * chosen, and their catch blocks match line for line.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.shop.subscription.remote.model.SubscriptionRemoteMapper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher decides which thread pool runs the request and the error-body parsing; it
 * defaults to Dispatchers.IO.
 */
class SubscriptionRemoteRepository(
    private val iSubscriptionApi: ISubscriptionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ISubscriptionRemoteRepository {

    override suspend fun getSubscriptionHistoryList(): BaseResult<SubscriptionHistoryModel?, String> {
        // withContext returns the value of the try expression, so every catch branch must itself
        // produce a BaseResult.
        return withContext(dispatcher) {
            try {
                val response = iSubscriptionApi.getSubscriptionHistory()
                // A null result field reaches checkStatus as null instead of being mapped, so the
                // mapper never receives null.
                response.checkStatus(
                    response.result?.let { SubscriptionRemoteMapper.mapToDomain(it) }
                )
            } catch (e: UnknownHostException) {
                // A DNS lookup failure yields only a fixed message, with no error codes.
                e.printStackTrace()
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's own codes and uses the fixed fallback text when the
                // exception has no message.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // A response body can be read only once, so it is kept in a local for both the log
                // line and the parse.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException " + e.code() + ", body=" + errorBody)
                val errorResponse = if (errorBody != null) {
                    try {
                        // The body is parsed into the raw NewApiResponse type, and only
                        // error_message and error_code are read from it. A body that fails to
                        // parse is logged and treated as absent.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // For example, a 401 with a parsable body gives its error_message, code 401 and
                // its error_code. A 500 with an empty body gives the fallback text, code 500 and a
                // null error code.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // Any other exception ends here, so the specific clauses above must stay before
                // this one. The message falls back to the fixed text and no codes are set.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                )
            }
        }
    }

    override suspend fun updateSubscription(): BaseResult<SubscriptionStateModel?, String> {
        return withContext(dispatcher) {
            try {
                // Same flow as the history call, but it hits the subscription endpoint and maps to
                // a SubscriptionStateModel.
                val response = iSubscriptionApi.getSubscriptionTime()
                response.checkStatus(
                    response.result?.let { SubscriptionRemoteMapper.mapToDomain(it) }
                )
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
                Log.e("GeneralApi", "safeApiCall HttpException " + e.code() + ", body=" + errorBody)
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
                // The HTTP status is always the second value. The third comes from the parsed body
                // and is null when the body was missing or could not be parsed.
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
}
