/*
 * Calls the direct debit API on a background dispatcher and turns every outcome into a BaseResult.
 * A successful response has its result mapped to a domain model through DebitRemoteMapper and
 * checkStatus. Thrown exceptions become BaseResult.Error: host lookup failures,
 * CoroutineRetrofitException with its codes, HTTP errors whose body is parsed for a server message
 * and code, and any other exception. Both methods handle errors the same way and differ only in
 * endpoint and payload type.
 */
package ir.aldefen.telranix.android.data.shop.debit.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.shop.debit.remote.model.DebitGatewayResponseModel
import ir.aldefen.telranix.android.data.shop.debit.remote.model.DebitRemoteMapper
import ir.aldefen.telranix.android.data.shop.debit.remote.model.DebitStatusResponseModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class DebitRemoteRepository (
    private val debitApi: IDebitApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IDebitRemoteRepository{
    override suspend fun getDirectDebitGatewayAddress(bankCode: String): BaseResult<DebitGatewayDataModel?, String> {
        return withContext(dispatcher) {
            try {
                val response = debitApi.getDirectDebitGatewayAddress(bankCode)
                // When result is null the mapper is skipped and checkStatus gets null, which
                // matches the nullable DebitGatewayDataModel in the return type.
                response.checkStatus(response.result?.let { DebitRemoteMapper.mapToDomain(it) })
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A host that cannot be resolved is reported as no connectivity, with a fixed
                // message and no HTTP code.
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Copies both the errorCode and the apiErrorCode from the exception; the fallback
                // message is used only when the exception carries none.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The OkHttp body can be read only once, so it is kept here for both the log and
                // the parse; it is null when the response or its body is missing.
                val errorBody = e.response()?.errorBody()?.string()

                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                // Try to deserialize into generic NewApiResponse and return structured Error.
                val apiResponse = errorBody?.let {
                    try {
                        // Generic types are erased, so this cast cannot fail on the type argument,
                        // and result stays untyped; only error_message and error_code are read
                        // below. A body that fails to parse ends in the catch and gives null.
                        Gson().fromJson(it, NewApiResponse::class.java) as NewApiResponse<DebitGatewayResponseModel>
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }

                // For example, a 400 whose body holds error_message and error_code returns those
                // two values with code 400. A body that cannot be parsed returns the fallback
                // message with code 400 and a null errorCode.
                BaseResult.Error(
                    message = apiResponse?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = apiResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Follows the same steps as getDirectDebitGatewayAddress, but takes no parameters and uses
     * DebitStatusResponseModel as the payload type.
     */
    override suspend fun getDirectDebitStatus(): BaseResult<DebitStatusDataModel?, String> {
        return withContext(dispatcher) {
            try {
                val response = debitApi.getDirectDebitStatus()
                response.checkStatus(response.result?.let { DebitRemoteMapper.mapToDomain(it) })
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()

                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                // Try to deserialize into generic NewApiResponse and return structured Error.
                val apiResponse = errorBody?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java) as NewApiResponse<DebitStatusResponseModel>
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }

                BaseResult.Error(
                    message = apiResponse?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = apiResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
