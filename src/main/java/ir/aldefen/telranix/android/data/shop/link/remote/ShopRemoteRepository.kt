/*
 * Fetches the shop link on a background dispatcher and turns every outcome into a BaseResult. The
 * response's string result is wrapped in ShopUrlModel and passed with the response to checkStatus.
 * Each failure kind has its own catch that builds a BaseResult.Error.
 */
package ir.aldefen.telranix.android.data.shop.link.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

internal class ShopRemoteRepository(
    private val iShopUrlApi: IShopUrlApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IShopRemoteRepository {
    override suspend fun getShopUrl(): BaseResult<ShopUrlModel?, String> {
        // Runs the call and all error handling on the injected dispatcher, which is Dispatchers.IO
        // unless the constructor is given another.
        return withContext(dispatcher) {
            var result: BaseResult<ShopUrlModel?, String>
            // Default message. Only a parsed error_message in the HttpException branch replaces
            // it, and a CoroutineRetrofitException with no message falls back to it.
            var mErrorMessage = "خطای اتصال به سرور"
            try {
                val response = iShopUrlApi.getPaymentUrl()
                // A null result gives null data instead of a ShopUrlModel.
                val data = response.result?.let { ShopUrlModel(it) }
                result = checkStatus(response, data)
            } catch (noConnection: UnknownHostException) {
                noConnection.printStackTrace()
                // Failure to resolve the host is reported as no internet access, with no HTTP or
                // server code.
                result = BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (apiError: CoroutineRetrofitException) {
                // Copies both errorCode and apiErrorCode from the exception, and uses the default
                // text when its message is null.
                result =
                    BaseResult.Error(
                        message = apiError.message ?: mErrorMessage,
                        code = apiError.errorCode,
                        errorCode = apiError.apiErrorCode
                    )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body is read into a string once, and that same string is used for both
                // the log line and the JSON parse.
                val parsedBody: NewApiResponse<*>?
                val rawErrorBody = e.response()?.errorBody()?.string()

                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$rawErrorBody")
                // A missing, unparseable or error_message-less body keeps the default message and
                // leaves errorCode null.
                if (rawErrorBody != null) {
                    parsedBody = try {
                        Gson().fromJson(rawErrorBody, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                    mErrorMessage = parsedBody?.error_message ?: mErrorMessage
                } else {
                    parsedBody = null
                }
                result = BaseResult.Error(
                    message = mErrorMessage,
                    code = e.code(),
                    errorCode = parsedBody?.error_code
                )
            } catch (unexpected: Exception) {
                // This catch-all comes last so the specific catches above match first. It keeps
                // only the exception message, or the default text, and sets no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", unexpected)
                result =
                    BaseResult.Error(message = unexpected.message ?: "خطای اتصال به سرور")
            }
            result
        }
    }
}
