/*
 * Fetches package price lists and shop package lists over two Retrofit APIs and turns each reply
 * into a BaseResult. Each public method runs its call on the injected dispatcher, maps a non-null
 * result through PackageRemoteMapper and passes it to checkStatus together with the raw response.
 * Exceptions thrown by the call or the mapping are caught and become BaseResult.Error. The three
 * methods repeat the same catch chain, so a change to error handling has to be made in all three.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageRemoteMapper
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageResponseModel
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
 * The dispatcher defaults to Dispatchers.IO, and tests can pass another one to run the calls
 * elsewhere.
 */
class PackageRemoteRepository(
    private val iPackageApi: IPackageApi,
    private val iShopPackageApi: IShopPackageApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IPackageRemoteRepository {

    /**
     * All nine arguments go to iPackageApi.getPackagePrices in the same order, and the nullable
     * tracking ids are passed on as given, including null.
     */
    override suspend fun getPackagePrices(
        market: String,
        version: String,
        code: String,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?,
        adTraceId: String?,
        adTraceTrackerToken: String?,
        adTraceNetwork: String?
    ): BaseResult<List<PackageDataModel>?, String> {
        // withContext moves the network call and the mapping off the caller's thread and returns
        // whatever the branch below produces.
        return withContext(dispatcher) {
            try {
                val response = iPackageApi.getPackagePrices(
                    market,
                    version,
                    code,
                    metrixUserId,
                    metrixSessionId,
                    advertisingId,
                    adTraceId,
                    adTraceTrackerToken,
                    adTraceNetwork
                )
                // The result is cast to PackageResponseModel? before mapping. A null result skips
                // the mapper and checkStatus receives null, while a result of another type throws
                // ClassCastException, which lands in the final Exception branch.
                checkStatus(response, (response.result as PackageResponseModel?)?.let { PackageRemoteMapper.mapToDomain(it) })
            } catch (unknownHostException: UnknownHostException) {
                // Catch order matters here, because the specific types must come before the
                // general Exception branch or they would never be reached. An unresolved host
                // gives a fixed message and no codes.
                unknownHostException.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // A CoroutineRetrofitException already carries the HTTP code and the API error
                // code, so both are copied as they are, and a null message falls back to the
                // default text.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (httpException: retrofit2.HttpException) {
                httpException.printStackTrace()
                // The error body is read once as a string. It is null when the exception has no
                // response or no body, and then no parsing is tried.
                val response = httpException.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${httpException.code()}, body=$response")
                val apiError = response?.let {
                    try {
                        // Parse failures are caught here, so a body that is not JSON, such as an
                        // HTML error page, still yields an Error with the HTTP code.
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                }
                val errorMsg = apiError?.error_message ?: "خطای اتصال به سرور"
                // For example, a 404 whose body parses with error_message "Not found" and
                // error_code 12 gives Error("Not found", code 404, 12). An unparseable body gives
                // the default message, code 404 and a null error code.
                BaseResult.Error(message = errorMsg, code = httpException.code(), apiError?.error_code)
            } catch (e: Exception) {
                // Any other exception, including a mapper failure, becomes an Error with its own
                // message or the default text, and no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Follows the same flow as getPackagePrices, but calls iShopPackageApi with only the market
     * argument.
     */
    override suspend fun getClientShopPackages(market: String): BaseResult<List<ClientPackageDataModel>?, String> {
        return withContext(dispatcher) {
            try {
                val response = iShopPackageApi.getClientShopPackages(market)
                // Here result is mapped without a cast through mapClientPackageToDomain, and a
                // null result passes null to checkStatus.
                checkStatus(response, response.result?.let { PackageRemoteMapper.mapClientPackageToDomain(it) })
            } catch (unknownHostException: UnknownHostException) {
                unknownHostException.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (httpException: retrofit2.HttpException) {
                httpException.printStackTrace()
                val response = httpException.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${httpException.code()}, body=$response")
                val apiError = response?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                }
                val errorMsg = apiError?.error_message ?: "خطای اتصال به سرور"
                // The HTTP code and the parsed API error code are reported exactly as in
                // getPackagePrices.
                BaseResult.Error(message = errorMsg, code = httpException.code(), apiError?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Follows the same flow as getClientShopPackages and differs only in the endpoint it calls.
     */
    override suspend fun getShopPopupPackages(market: String): BaseResult<List<ClientPackageDataModel>?, String> {
        return withContext(dispatcher) {
            try {
                val response = iShopPackageApi.getShopPopupPackages(market)
                checkStatus(response, response.result?.let { PackageRemoteMapper.mapClientPackageToDomain(it) })
            } catch (unknownHostException: UnknownHostException) {
                unknownHostException.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (httpException: retrofit2.HttpException) {
                httpException.printStackTrace()
                val response = httpException.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${httpException.code()}, body=$response")
                val apiError = response?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                }
                val errorMsg = apiError?.error_message ?: "خطای اتصال به سرور"
                BaseResult.Error(message = errorMsg, code = httpException.code(), apiError?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // A null exception message falls back to the default text, so the returned Error
                // always has a message.
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
