/*
 * Calls the shop package API to start and validate payments on a switchable dispatcher, and turns
 * the outcome into a BaseResult instead of letting exceptions escape. Both methods use the same
 * catch ladder: no host, a CoroutineRetrofitException, an HTTP error whose body may describe the
 * failure, and any other Exception, each mapped to BaseResult.Error with a fixed message when
 * nothing better is known. A response that arrives is handed to checkStatus together with its
 * result.
 */
package ir.aldefen.telranix.android.data.payment.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.payment.remote.model.InitPaymentRequestBody
import ir.aldefen.telranix.android.data.payment.remote.model.PaymentRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.shop.packages.remote.IPackageApi
import ir.aldefen.telranix.android.data.shop.packages.remote.IShopPackageApi
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO; the network call and the error-body read both run on
 * whatever is passed here.
 */
class PaymentRemoteRepository(
    private val paymentApi: IPackageApi,
    private val shopPackageApi: IShopPackageApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IPaymentRemoteRepository {

    override suspend fun remoteInitPayment(
        shopPackageToken: String,
        market: String,
        providerId: String,
    ): BaseResult<String, String> = withContext(dispatcher) {
        try {
            val body = InitPaymentRequestBody(shopPackageToken, market, providerId)
            val response = shopPackageApi.initPayment(body)
            // checkStatus receives the raw result string, and it alone decides how the response's
            // status becomes success or error.
            response.checkStatus(response.result)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // A missing host gets its own fixed message and no codes.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // Keeps the HTTP and API error codes carried by the exception.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode,
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The body is read as a string here, once; it is null when the response or its body is
            // absent, and then the fallback message is used.
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
            // The server may describe the failure in the error body
            val errorResponse = if (errorBody != null) {
                try {
                    // A fresh Gson parses the body; malformed JSON throws and is turned into null
                    // below, so a parse failure never hides the HTTP error, and an empty body also
                    // parses to null.
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            // Example: a 422 whose body holds error_message and error_code yields that message,
            // code 422 and that API code, while a 500 with an empty or unparsable body yields the
            // fallback message, 500 and null.
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code,
            )
        } catch (e: Exception) {
            // Listed last so the narrower handlers above take precedence; only the exception
            // message is kept, with no codes.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    override suspend fun remoteValidatePayment(
        token: String?,
        transactionId: String,
    ): BaseResult<SubscriptionStateModel?, String> = withContext(dispatcher) {
        try {
            // The token may be null and is sent to the API as given.
            val response = shopPackageApi.validatePayment(token, transactionId)
            // The result is mapped to the domain model only when present; a null result reaches
            // checkStatus as null, which is why the success type is nullable.
            response.checkStatus(response.result?.let { PaymentRemoteMapper.mapToDomain(it) })
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // These handlers match those of remoteInitPayment line for line; keep both in step
            // when changing either.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode,
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
            // The server may describe the failure in the error body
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
            // As above, the server's error_message wins over the fallback, and the HTTP code is
            // always kept even when the body cannot be read.
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code,
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }
}
