/*
 * Calls the authentication endpoints through two Retrofit interfaces and turns every outcome into
 * a BaseResult, so callers receive an Error value rather than an exception. Each method switches
 * to the dispatcher, makes one API call and passes the response to checkStatus to build the
 * result. The failure handling is the same block repeated in all three methods. Token refresh goes
 * through refreshAuthApi, while validation and FCM token upload use authApi.
 */
package ir.aldefen.telranix.android.data.account.auth.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.account.auth.remote.model.RefreshFcmTokenRequestBody
import ir.aldefen.telranix.android.data.account.login.remote.model.LoginRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds no mutable state; the dispatcher defaults to Dispatchers.IO, and every call below runs on
 * it through withContext.
 */
class AuthRemoteRepository(
    private val authApi: AuthApi,
    private val refreshAuthApi: RefreshAuthApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IAuthRemoteRepository {

    /**
     * The whole response and its status field go to checkStatus, which produces the returned
     * BaseResult.
     */
    override suspend fun validateToken(): BaseResult<String, String> = withContext(dispatcher) {
        try {
            val response = authApi.validateToken()
            checkStatus(response, response.status)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // The first matching catch wins, so this clause must stay ahead of the generic
            // Exception clause; the Error it builds has only a fixed message and no codes.
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
            // Keeps both codes carried by the exception, and falls back to a fixed message when
            // the exception has none.
            BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
        } catch (e: HttpException) {
            e.printStackTrace()
            // A missing response or error body leaves this null, so parsing is skipped.
            val body = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
            val errorResponse = if (body != null) {
                try {
                    // If Gson throws on a non-JSON body, errorResponse becomes null and the fixed
                    // message is used. Example: a 401 whose body has error_message "x" becomes
                    // Error("x", 401, that body's error_code).
                    Gson().fromJson(body, NewApiResponse::class.java)
                } catch (e: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                    null
                }
            } else null
            val message = errorResponse?.error_message ?: "خطای اتصال به سرور"
            BaseResult.Error(message, e.code(), errorResponse?.error_code)
        } catch (e: Exception) {
            // Catches anything not matched above; the Error carries no HTTP or API code.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }
    override suspend fun refreshToken(): BaseResult<RefreshTokenModel, String> =
        withContext(dispatcher) {
            try {
                val responseModel = refreshAuthApi.refreshToken()
                // The mapper may return null; return@withContext then yields an Error without
                // calling checkStatus, so a malformed payload never comes back as a success.
                val result = LoginRemoteMapper.mapRefreshTokenToDomain(responseModel.result)
                    ?: return@withContext BaseResult.Error("پاسخ نوسازی نشست نامعتبر است")
                checkStatus(responseModel, result)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
                val errorResponse = if (body != null) {
                    try {
                        Gson().fromJson(body, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                } else null
                val message = errorResponse?.error_message ?: "خطای اتصال به سرور"
                BaseResult.Error(message, e.code(), errorResponse?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }

    /**
     * A null fcmToken goes into the request body unchanged; the success value is Unit because the
     * response payload is not used.
     */
    override suspend fun refreshFcmToken(fcmToken: String?): BaseResult<Unit, String> =
        withContext(dispatcher) {
            Log.d("FCM_TOKEN", "refreshFcmToken: sending token to API")
            try {
                val request = RefreshFcmTokenRequestBody(fcmToken = fcmToken)
                checkStatus(authApi.refreshFcmToken(request), Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
                val errorResponse = if (body != null) {
                    try {
                        Gson().fromJson(body, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                } else null
                val message = errorResponse?.error_message ?: "خطای اتصال به سرور"
                BaseResult.Error(message, e.code(), errorResponse?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
}
