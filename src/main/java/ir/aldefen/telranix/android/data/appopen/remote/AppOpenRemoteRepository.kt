/*
 * Reports an app open to the server and turns failures into BaseResult.Error values rather than
 * throwing. The request body is built from the caller's FCM token, market and version, plus device
 * and OS strings read from Build. It is sent through AppOpenApi, and the response is mapped to the
 * domain model and passed through checkStatus. Each kind of failure is caught separately, so the
 * Error carries as much as is known: a fixed message for a failed host lookup, the exception's own
 * codes, or the server's message and code parsed from an HTTP error body.
 */
package ir.aldefen.telranix.android.data.appopen.remote

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.appopen.remote.model.AppOpenRemoteMapper
import ir.aldefen.telranix.android.data.appopen.remote.model.AppOpenRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.appopen.model.AppOpenModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AppOpenRemoteRepository(
    private val appOpenApi: AppOpenApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IAppOpenRemoteRepository {

    override suspend fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
    ): BaseResult<AppOpenModel?, String> {
        return withContext(dispatcher) {
            try {
                // A brand and a model are joined with one space, so a brand "Brand" and a model
                // "X1" give "Brand X1". The OS release is prefixed with "Android ".
                val deviceModel = "${Build.BRAND} ${Build.MODEL}"
                val osVersion = "Android ${Build.VERSION.RELEASE}"

                val serviceResponse = appOpenApi.appOpen(
                    versionCode = versionCode,
                    token = AppOpenRequestBody(
                        token = fcmToken,
                        market = marketName,
                        versionCode = versionCode,
                        versionName = versionName,
                        deviceName = deviceModel,
                        osVersion = osVersion
                    )
                )
                // The raw result is mapped before checkStatus runs, so the mapper sees it whatever
                // the response status turns out to be.
                serviceResponse.checkStatus(
                    AppOpenRemoteMapper.mapToDomain(
                        serviceResponse.result
                    )
                )
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A failed DNS lookup gets a fixed message and no codes.
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // The exception's errorCode and apiErrorCode are passed on. The fixed fallback
                // text is used only when the exception has no message.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The body is read once into a local because it is used twice, for the log and for
                // the parse, and string() consumes the stream.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The error body may carry the server's own message and code
                val errorResponse = if (errorBody != null) {
                    try {
                        // Parsing uses the raw NewApiResponse class, so its type argument is lost
                        // and only error_message and error_code are read. Malformed JSON yields
                        // null instead of escaping this catch block.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // The server's message wins over the fixed fallback. The HTTP status, for example
                // 404, is always the second argument, and the server code is null when the body
                // was missing or could not be parsed.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // This catch-all stays last. Placed earlier, it would take over the specific cases
                // above and lose their codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                )
            }
        }
    }
}
