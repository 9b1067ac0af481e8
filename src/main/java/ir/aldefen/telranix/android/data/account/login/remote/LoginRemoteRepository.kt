/*
 * Sends login requests to the remote login API on a background dispatcher and turns every outcome
 * into a BaseResult. Both methods build a request body, call mLoginApi, map the result to a
 * LoginModel and hand it to checkStatus. Failures are caught from the most specific exception type
 * to the most general and become BaseResult.Error values. HTTP error bodies are parsed with Gson
 * as NewApiResponse so that the server's own message and code reach the caller.
 */
package ir.aldefen.telranix.android.data.account.login.remote

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import ir.aldefen.telranix.android.data.account.login.remote.model.LoginRemoteMapper
import ir.aldefen.telranix.android.data.account.login.remote.model.LoginResponseModel
import ir.aldefen.telranix.android.data.account.login.remote.model.LoginWithGmailRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO, and another dispatcher can be passed in through the
 * constructor; both methods run their whole body on it.
 */
class LoginRemoteRepository(
    private val mLoginApi: ILoginApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ILoginRemoteRepository {
    /**
     * The six tracking identifiers are passed to the API unchanged, nulls included, next to the
     * body built from params.
     */
    override suspend fun getUserType(
        params: LoginParamsModel,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?,
        adTraceId: String?,
        adTraceTrackerToken: String?,
        adTraceNetwork: String?
    ): BaseResult<LoginModel?, String> = withContext(dispatcher) {
        try {
            // The same mapper builds the request body here and maps the response further down.
            val body = LoginRemoteMapper.mapToDomain(params)
            val response = mLoginApi.getUserType(
                body,
                metrixUserId,
                metrixSessionId,
                advertisingId,
                adTraceId,
                adTraceTrackerToken,
                adTraceNetwork
            )
            // The result is cast and mapped before checkStatus runs, so a null or differently
            // typed result throws and ends in the generic Exception catch.
            response.checkStatus(
                LoginRemoteMapper.mapToDomain(response.result as LoginResponseModel)
            )
        } catch (e: UnknownHostException) {
            // UnknownHostException is a subclass of Exception, so this catch must stay above the
            // generic one; otherwise a failed host lookup would surface with its raw exception
            // message instead of this fixed one.
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // The exception's errorCode and apiErrorCode are copied into the error, and a fixed
            // message is used when it has no message.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // Null when there is no response or no error body; the body stream is read here once
            // and never read again.
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
            // The server may describe the failure in the error body
            val errorResponse = if (errorBody != null) {
                try {
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    // A body that is not valid NewApiResponse JSON is logged and treated as
                    // absent, so the fixed message is used.
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            // For example, a 500 response whose body parses with error_message and error_code
            // gives that message, 500 and that code, while an unparseable body gives the fixed
            // message, 500 and null.
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code
            )
        } catch (e: Exception) {
            // Any other failure ends here, the cast failure above included, and yields only a
            // message with no HTTP or API codes.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            )
        }
    }

    /**
     * Builds the Gmail login body from params plus a description of the device, then follows the
     * same call, mapping and error path as getUserType.
     */
    override suspend fun loginWithGmail(params: LoginWithGmailParamsModel): BaseResult<LoginModel?, String> = withContext(dispatcher) {
        try {
            val mToken = params.token
            val mFcmToken = params.fcmToken
            val mMarket = params.market
            val mVersion = params.version
            val mAppCode = params.appCode
            // Brand and model are joined with one space, and the OS version becomes "Android "
            // followed by the release, for example "Android 13".
            val mOsName = Build.BRAND + " " + Build.MODEL
            val mOsVersion = "Android " + Build.VERSION.RELEASE
            val body = LoginWithGmailRequestBody(mToken, mFcmToken, mMarket, mVersion, mAppCode, mOsName, mOsVersion)
            val response = mLoginApi.loginWithGmail(body)
            response.checkStatus(
                LoginRemoteMapper.mapToDomain(response.result as LoginResponseModel)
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
            // The error body is handled exactly as in getUserType, giving the same messages and
            // codes.
            e.printStackTrace()
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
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
