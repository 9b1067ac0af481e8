/*
 * Turns failures into CoroutineRetrofitException values through two companion functions. One sorts
 * any Throwable into timeout, I/O or other cases. The other wraps a message and codes given
 * directly.
 */
package ir.aldefen.telranix.android.domain.common.baseusecase.exception

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class RetrofitExceptionCreator {

    companion object {
        /**
         * Timeouts and other IOExceptions get fixed Persian messages. Anything else keeps its own
         * message, which may be null. errorCode is the throwable's hashCode, so it varies per
         * instance rather than per kind of failure.
         */
        fun handleException(throwable: Throwable): CoroutineRetrofitException {
            // SocketTimeoutException is an IOException, so timeouts are checked first
            return when (throwable) {
                is TimeoutException, is SocketTimeoutException -> CoroutineRetrofitException(
                    "کند بودن اینترنت، لطفا مجددا تلاش نمایید.",
                    throwable.hashCode()
                )
                is IOException -> CoroutineRetrofitException(
                    "عدم دسترسی به اینترنت، لطفا مجددا تلاش نمایید.",
                    throwable.hashCode()
                )
                else -> CoroutineRetrofitException(
                    throwable.message,
                    throwable.hashCode()
                )
            }
        }


        /**
         * Passes its arguments through unchanged, and apiErrorCode stays null unless it is given.
         */
        fun handleException(
            message: String?,
            errorCode: Int,
            apiErrorCode: String? = null
        ): CoroutineRetrofitException {
            return CoroutineRetrofitException(message, errorCode, apiErrorCode)
        }
    }
}
