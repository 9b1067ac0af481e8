/*
 * Sends a batch of domain food logs to the server on the injected dispatcher and returns failures
 * as BaseResult.Error values rather than throwing them. The domain models are mapped to remote
 * models, sent in one API call, and the response is passed to checkStatus with Unit as the success
 * value. Exceptions are sorted by type into errors that carry a message and, where available, an
 * HTTP code and an API error code. CancellationException is rethrown.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.remote

import android.util.Log
import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model.PersonalFoodLogRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PersonalFoodLogRemoteRepository(
    private val personalFoodLogApi: PersonalFoodLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IPersonalFoodLogRemoteRepository {

    override suspend fun sendPersonalFoodLogs(
        list: List<PersonalFoodLogModel>
    ): BaseResult<Unit, String> {
        // Mapping and the network call run on dispatcher, which is IO by default; a test can pass
        // a different dispatcher.
        return withContext(dispatcher) {
            try {
                // Mapping sits inside try, so an exception from the mapper ends up in the generic
                // catch. An empty list still sends a PUT with an empty list body.
                val body = list.map { PersonalFoodLogRemoteMapper.mapFromDomain(it) }
                checkStatus(personalFoodLogApi.upsertPersonalFoodLog(body), Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A host that cannot be resolved is treated as having no connection and gets a
                // fixed message with no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // This exception already holds the message and both codes; only a null message
                // falls back to the default text the later branches also use.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                // Handle HTTP exceptions
                e.printStackTrace()
                // A response body can be read only once, so the text is kept here and used both
                // for logging and for parsing.
                val errorBody = e.response()?.errorBody()?.string()
                a_2.w(
                    e.code(),
                    "safeApiCall HttpException ",
                    ", body=",
                    errorBody,
                    "GeneralApi"
                )
                // The body is parsed only when one exists; malformed JSON is logged and gives
                // null, so the fallback message is used and no second exception escapes.
                val errorResponse = if (errorBody != null) {
                    try {
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                } else {
                    null
                }
                // Example: a 404 whose body has no error_message gives the default message, code
                // 404 and errorCode null.
                BaseResult.Error(
                    message = errorResponse?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = errorResponse?.error_code
                )
            } catch (e: Exception) {
                // Catching cancellation here without rethrowing it would turn a cancelled
                // coroutine into an ordinary error result.
                if (e is CancellationException) throw e
                // Handle other exceptions
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // Any other failure, such as a mapping error, keeps only the exception's message
                // and sets no HTTP or API code.
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
