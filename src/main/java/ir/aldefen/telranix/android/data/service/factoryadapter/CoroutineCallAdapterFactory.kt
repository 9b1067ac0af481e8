package ir.aldefen.telranix.android.data.service.factoryadapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands every Call<T> (suspend API functions included) to CoroutineCallAdapter, so failed calls
 * reach the caller as the exceptions of RetrofitExceptionCreator.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        return CoroutineCallAdapter<Any>(getParameterUpperBound(0, returnType), retrofit)
    }

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }
}
