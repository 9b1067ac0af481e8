/*
 * Runs Retrofit calls synchronously on the calling thread and reports each outcome to a listener.
 * All three entry points share one shape: a 2xx response is accepted only when its body's status
 * equals success, non-2xx codes split into 401, 403 and the rest, and an IOException becomes a
 * connectivity, timeout or raw message. On 401 a token refresh starts through the injected login
 * repository, and on 403 the local auth store is marked unauthorized. executeCallRefresh has no
 * 401 branch, so a 401 there is reported like any other error code and starts no refresh.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.ILoginRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.NewStatusEnum
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.StatusEnum
import android.util.Log
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Call

open class BaseRepository : KoinComponent {

    /**
     * Resolved lazily from Koin; only the 401 branches use it, to request a new token.
     */
    private val loginRepository :ILoginRepository by inject()

    /**
     * call.execute() blocks until the response or an IOException arrives, so callers must invoke
     * this off the main thread.
     */
    fun <T> executeCall(call: Call<ApiResponse<T>>, listener: RequestListener<T>) {

        try {

            val response = call.execute()
            if (response.isSuccessful) {

                // equals on a nullable String: a null body or null status compares false and lands
                // in the else branch, where onError may receive null.
                if (response.body()?.status.equals(StatusEnum.success.name)) {

                    listener.onSuccess(response.body()?.result)

                } else {

                    listener.onError(response.body()?.err?.msg)

                }

            } else {
                // A 401 starts a token refresh using the stored refresh token. Either way the
                // caller's listener is told that this request failed.
                if (response.code() == 401) {
                    // Captured now because the listener is told only later, from inside the
                    // refresh callback.
                    val errorMessage = "" + response.message()
                    // Read synchronously; a null refresh token is sent as an empty string.
                    val token = AuthRepository(AuthLocalRepository()).getRefreshTokenSync()
                    loginRepository.refreshToken(object  : RequestListener<String>{
                        override fun onSuccess(response: String?) {
                            // The original request is not retried; the caller still gets onError
                            // with the 401 message and has to repeat the request itself.
                            call.cancel()
                            listener.onError(errorMessage)
                        }

                        override fun onError(message: String?) {
                            Log.i("USER", "$message")
                            listener.onError(errorMessage)
                        }

                    }, token ?: "")


                }else if (response.code() == 403){
                    // The caller is told of the failure before the unauthorized flag is saved, and
                    // the outcome of that save is only logged.
                    listener.onError("" + response.message())
                    AuthRepository(AuthLocalRepository()).setUnauthorized(object :RequestListener<Boolean>{
                        override fun onSuccess(response: Boolean?) {
                            Log.i("USER", "save is log out true")
                        }

                        override fun onError(message: String?) {
                            Log.i("USER", "error is log out ")
                        }

                    },true)

                }
                else {
                    listener.onError("" + response.message())
                }
            }
        } catch (e: IOException) {
            // Connectivity is checked first, so a timeout while offline is reported as no
            // connection rather than as a timeout.
            if (!NetworkConnectionHelper.isConnected(AppController.mContext))
                listener.onError("Internet Not Connected")
            else if (e is SocketTimeoutException)
                listener.onError("Connection Timeout")
            else
                listener.onError(e.message)
        }
    }

    /**
     * Same flow as the first executeCall, except that a 401 falls through to the generic onError
     * with the HTTP message.
     */
    fun <T> executeCallRefresh(call: Call<ApiResponse<T>>, listener: RequestListener<T>) {

        try {

            val response = call.execute()
            if (response.isSuccessful) {

                if (response.body()?.status.equals(StatusEnum.success.name)) {
                    listener.onSuccess(response.body()?.result)

                } else {

                    listener.onError(response.body()?.err?.msg)

                }

            } else {
                if (response.code() == 403){
                    listener.onError("" + response.message())
                    AuthRepository(AuthLocalRepository()).setUnauthorized(object :RequestListener<Boolean>{
                        override fun onSuccess(response: Boolean?) {
                            Log.i("USER", "save is log out true")
                        }

                        override fun onError(message: String?) {
                            Log.i("USER", "error is log out ")
                        }

                    },true)

                }
                else {
                    listener.onError("" + response.message())
                }
            }
        } catch (e: IOException) {
            if (!NetworkConnectionHelper.isConnected(AppController.mContext))
                listener.onError("Internet Not Connected")
            else if (e is SocketTimeoutException)
                listener.onError("Connection Timeout")
            else
                listener.onError(e.message)
        }
    }
    /**
     * Overload for the NewApiResponse envelope and NewRequestListener. Unlike the other two, it
     * reports a null body explicitly and calls the no-argument onError when no message is
     * available.
     */
    fun <T> executeCall(call: Call<NewApiResponse<T>>, listener: NewRequestListener<T>) {

        try {

            val response = call.execute()
            // Read before the status check, but only used on the success path.
            val responseBody = response.body()

            if (response.isSuccessful) {
                if(responseBody != null) {
                    if (responseBody.status == NewStatusEnum.success.name) {
                        // A success without a result, as from an endpoint with no payload, reaches a
                        // Unit listener as Unit; a listener that needs a result gets onError.
                        responseBody.result?.apply {
                            listener.onSuccess(this)
                        } ?: try {
                            // With type erasure the cast is unchecked, so the ClassCastException
                            // comes from the listener's typed onSuccess receiving Unit. Here it is
                            // turned into onError.
                            @Suppress("UNCHECKED_CAST")
                            listener.onSuccess(Unit as T)
                        } catch (e: ClassCastException) {
                            listener.onError("result is null")
                        }

                    } else {

                        // Without an err object, onError fires with no message.
                        responseBody.err?.apply {
                            listener.onError(this.msg)

                        } ?: listener.onError()
                    }
                }else {
                    listener.onError("response body is null")
                }

            }else {
                if (response.code() == 401) {
                    val errorMessage = "" + response.message()
                    // Here the empty-string fallback is applied when the token is read rather than
                    // at the call site; the value sent is the same.
                    val token = AuthRepository(AuthLocalRepository()).getRefreshTokenSync() ?: ""
                    loginRepository.refreshToken(object  : RequestListener<String>{
                        override fun onSuccess(response: String?) {
                            call.cancel()
                            listener.onError(errorMessage)
                        }

                        override fun onError(message: String?) {
                            Log.i("USER", "$message")
                            listener.onError(errorMessage)
                        }

                    }, token)


                }else if (response.code() == 403){
                    listener.onError("" + response.message())
                    AuthRepository(AuthLocalRepository()).setUnauthorized(object :RequestListener<Boolean>{
                        override fun onSuccess(response: Boolean?) {
                            Log.i("USER", "save is log out true")
                        }

                        override fun onError(message: String?) {
                            Log.i("USER", "error is log out ")
                        }

                    },true)

                }
                else {
                    listener.onError("" + response.message())
                }
            }


        } catch (e: IOException) {
            if (!NetworkConnectionHelper.isConnected(AppController.mContext))
                listener.onError("Internet Not Connected")
            else if (e is SocketTimeoutException)
                listener.onError("Connection Timeout")
            else
                e.message?.apply {
                    listener.onError(this)
                } ?: kotlin.run {
                    listener.onError()
                }
        }
    }
}
