/*
 * Calls the discount endpoints on a dispatcher and turns each outcome into a BaseResult. Both
 * methods build a request body from the code and market, call their Retrofit interface, map any
 * payload to domain models and pass response and data to checkStatus. Failures are caught by type:
 * unresolved host, CoroutineRetrofitException, HTTP errors whose JSON body is parsed for a message
 * and code, and anything else, each becoming BaseResult.Error.
 */
package ir.aldefen.telranix.android.data.shop.discount.remote

import android.util.Log

import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.components.a_2

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.shop.discount.remote.model.ClientDiscountVerifyRequestBody
import ir.aldefen.telranix.android.data.shop.discount.remote.model.DiscountRequestBody
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageRemoteMapper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced by the caller.
 */
class RemoteDiscountRepository(
    private val discountApi: DiscountApi,
    private val shopDiscountApi: IShopDiscountApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IRemoteDiscountRepository {
    override suspend fun remoteSendUserDiscount(code: String, market: String): BaseResult<List<PackageDataModel>?, String> {
        // Runs the call, the error-body read and the parsing on dispatcher; the value of the try
        // expression is what the method returns.
        return withContext(dispatcher) {
            // Fallback used when an exception or parsed error body carries no message of its own.
            val defaultError = "خطای اتصال به سرور"

            try {
                val discountBody = DiscountRequestBody(code, market)
                val result = discountApi.discountCode(discountBody)
                // A null result skips mapping, so checkStatus receives null data.
                val data = result.result?.let { PackageRemoteMapper.mapToDomain(it) }
                checkStatus(result, data)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's own error codes on the result.
                BaseResult.Error(
                    e.message ?: defaultError,
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // A response body can be read only once; this is null when there is no response or
                // no error body.
                val errorBody = e.response()?.errorBody()?.string()
                a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
                // For a 422 whose body is JSON with error_message X, the result is Error(X, 422,
                // its error_code); a body that fails to parse is logged, becomes null and yields
                // Error(defaultError, 422, null).
                val error = errorBody?.let {
                    try {

                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }

                val uiMessage = error?.error_message ?: defaultError

                BaseResult.Error(
                    uiMessage,
                    e.code(),
                    error?.error_code
                )

            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // Any other failure carries only a message, with no HTTP or API code.
                BaseResult.Error(
                    e.message ?: defaultError
                )
            }
        }

    }

    /**
     * Same flow and error handling as remoteSendUserDiscount, but posts to the client verify
     * endpoint and maps with mapClientPackageToDomain, whose list type admits null entries.
     */
    override suspend fun remoteVerifyClientDiscount(
        code: String,
        market: String
    ): BaseResult<List<ClientPackageDataModel?>?, String> {
        return withContext(dispatcher) {
            val defaultError = "خطای اتصال به سرور"

            try {
                val discountBody = ClientDiscountVerifyRequestBody(code, market)
                val result = shopDiscountApi.verifyClientDiscount(discountBody)
                val data = result.result?.let { PackageRemoteMapper.mapClientPackageToDomain(it) }
                checkStatus(result, data)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: defaultError,
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
                val error = errorBody?.let {
                    try {

                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }

                val uiMessage = error?.error_message ?: defaultError

                BaseResult.Error(
                    uiMessage,
                    e.code(),
                    error?.error_code
                )

            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: defaultError
                )
            }
        }

    }


}
