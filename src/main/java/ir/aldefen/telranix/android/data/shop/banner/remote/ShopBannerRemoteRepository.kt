/*
 * Fetches banners on a coroutine dispatcher, IO by default, and turns replies and thrown
 * exceptions into a BaseResult. A reply is mapped to image-URL models and passed through
 * checkStatus, so a status other than "success" becomes an error with the server's message.
 * Exceptions are caught from the most specific type to the most general, and each becomes an Error
 * instead of propagating.
 */
package ir.aldefen.telranix.android.data.shop.banner.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.shop.banner.model.ShopBannerModel

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ShopBannerRemoteRepository(
    private val api: IShopBannerApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IShopBannerRemoteRepository {

    override suspend fun getBanners(market: String): BaseResult<List<ShopBannerModel>?, String> =
        withContext(dispatcher) {
            val defaultError = "خطای اتصال به سرور"
            try {
                val response = api.getBanners(market)
                // Gson can leave result null despite its type, so the safe call yields a null
                // list. Each entry keeps only its image URL.
                val banners = response.result?.map { ShopBannerModel(it.imageUrl) }
                // The list is built before the status check, so a failed reply returns only the
                // error, not the mapped list.
                response.checkStatus(banners)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A failed host name lookup gives a fixed message with no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // Passes the exception's message and both codes through, using the default message
                // when the message is null.
                BaseResult.Error(
                    e.message ?: defaultError, e.errorCode, e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body can be read only once, so it is kept here for both logging and
                // parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val apiResponse = if (errorBody != null) {
                    try {
                        // Parses the body as an untyped NewApiResponse. Bad JSON is logged and
                        // treated as null.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                } else null
                // For example, a 404 with body {"status":"failed","error_message":"x"} gives
                // Error("x", 404, null). With no body, the default message is used.
                BaseResult.Error(
                    apiResponse?.error_message ?: defaultError,
                    e.code(),
                    apiResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // Any other exception yields its own message, or the default one.
                BaseResult.Error(e.message ?: defaultError)
            }
        }
}
