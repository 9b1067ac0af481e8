/*
 * Wraps a Retrofit Call so asynchronous results reach the caller's callback with errors
 * normalized. Transport failures and non-2xx responses both become exceptions from
 * RetrofitExceptionCreator. For an unsuccessful response the error body is read once and parsed as
 * NewApiResponse to get error_message and error_code. The message is then replaced by fixed texts
 * for codes 500 and 404. Other Call methods forward to the delegate, and the retrofit field is
 * only passed on to clones.
 */
package ir.aldefen.telranix.android.data.service.factoryadapter

import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.ErrorResponse
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.RetrofitExceptionCreator
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class CoroutineCall<T : Any>(
    private val delegate: Call<T>,
    private val retrofit: Retrofit
) : Call<T> {
    override fun cancel() = delegate.cancel()
    /**
     * Successful responses pass through untouched, and only failures are altered by the wrapping
     * callback.
     */
    override fun enqueue(callback: Callback<T>) = delegate.enqueue(object : Callback<T> {

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onFailure(call, RetrofitExceptionCreator.handleException(t))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                callback.onResponse(call, response)
            } else try {
                // string() consumes the body, so it is read once and reused for both parses. A
                // missing body gives a null message unless the code is 500 or 404.
                val errorBody = response.errorBody()?.string()

                // runCatching turns malformed JSON into null, so a non-JSON body leaves both
                // message source and apiErrorCode null.
                val model = errorBody?.runCatching {
                    Gson().fromJson(this, NewApiResponse::class.java)
                }?.getOrNull()
                val message = getMessage(errorBody?.runCatching {
                    Gson().fromJson(this, ErrorResponse::class.java)?.runCatching {
                        throw ClassCastException()
                    }?.getOrNull()
                }?.getOrNull() ?: model?.error_message, response.code())

                callback.onFailure(
                    call, RetrofitExceptionCreator.handleException(
                        message = message,
                        errorCode = response.code(),
                        apiErrorCode = model?.error_code
                    )
                )

            } catch (e: Exception) {
                // Reached when reading or handling the body throws outside the runCatching blocks.
                // The fixed fallback text is used unless the code is 500 or 404.
                callback.onFailure(
                    call, RetrofitExceptionCreator.handleException(
                        message = getMessage("مدل دریافتی داده اشکال دارد.", response.code()),
                        errorCode = response.code()
                    )
                )
            }
        }
    })

    /**
     * A 500 yields the first fixed text regardless of the body, a 404 the second, and any other
     * code such as 422 keeps the passed message.
     */
    fun getMessage(message: String?, code: Int): String? = when (code) {
        500 -> "سرور از دسترس خارج شده است."
        404 -> "عملیات مورد نظر پیدا نشد."
        else -> message
    }

    /**
     * Synchronous calls skip the error mapping and return raw responses, unsuccessful ones
     * included.
     */
    override fun execute(): Response<T> = delegate.execute()
    override fun isExecuted() = delegate.isExecuted
    override fun isCanceled() = delegate.isCanceled
    /**
     * Wraps the delegate's clone so the copy keeps the same error handling.
     */
    override fun clone() = CoroutineCall(delegate.clone(), retrofit)
    override fun request(): Request = delegate.request()
}
