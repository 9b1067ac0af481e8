/*
 * Retrofit call adapter that reports the declared response type and wraps each adapted Call in
 * CoroutineCall, so enqueued calls get its error handling.
 */
package ir.aldefen.telranix.android.data.service.factoryadapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class CoroutineCallAdapter<T : Any>(
    private val successType: Type,
    private val retrofit: Retrofit
) : CallAdapter<T, Call<T>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<T>): Call<T> = CoroutineCall(call, retrofit)
}
