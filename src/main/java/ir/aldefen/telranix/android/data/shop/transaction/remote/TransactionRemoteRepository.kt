/*
 * Calls the gift endpoint on the injected dispatcher and turns failures into BaseResult.Error
 * values instead of letting them propagate. The wrapped response goes through checkStatus with
 * Unit as the success value. Exceptions are sorted by type: an unresolvable host, the wrapper's
 * own exception carrying codes, HTTP errors whose body is parsed for the server's message, and
 * then any other exception.
 */
package ir.aldefen.telranix.android.data.shop.transaction.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class TransactionRemoteRepository(
    private val iTransactionApi: ITransactionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ITransactionRemoteRepository {

    /**
     * Fallback text, used when an exception or an error body supplies no message.
     */
    private val defaultErrorMessage = "خطای اتصال به سرور"

    override suspend fun giftTransaction(transactionId: String): BaseResult<Unit, String> {
        // withContext moves the network call and the error-body read off the caller's thread. It
        // uses IO unless a different dispatcher is passed in.
        return withContext(dispatcher) {
            try {
                val response = iTransactionApi.giftTransaction(transactionId)
                // checkStatus turns the wrapped response into the result, with Unit as the data on
                // success.
                response.checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A host that cannot be resolved is treated as no network access and reported with
                // a fixed message and no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Both the errorCode and the server's apiErrorCode carried by the exception are
                // passed through.
                BaseResult.Error(e.message ?: defaultErrorMessage, e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // ResponseBody.string() consumes the body, so it is read once here and the text is
                // reused for logging and parsing.
                val rawBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$rawBody")
                // The error body may carry the server's own message and error code
                val errorResponse: NewApiResponse<*>? =
                    try {
                        // A body that is not valid JSON for NewApiResponse throws, and the result
                        // falls back to null so the HTTP error is still reported.
                        rawBody?.let { Gson().fromJson(it, NewApiResponse::class.java) }
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                // For example, a 400 whose body holds a message and code yields Error(that
                // message, 400, that code), while an empty body yields Error(default message, 400,
                // null).
                BaseResult.Error(
                    errorResponse?.error_message ?: defaultErrorMessage,
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // Anything else, such as a socket timeout, becomes an Error with the exception's
                // own message and no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: defaultErrorMessage)
            }
        }
    }
}
