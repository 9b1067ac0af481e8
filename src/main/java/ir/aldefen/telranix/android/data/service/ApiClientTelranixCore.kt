/*
 * Builds a Retrofit instance for the core base URL from BaseUrlResolver.getTelranixCoreBaseUrl, on
 * the bearer client from UnsafeOkHttpClient.
 */
package ir.aldefen.telranix.android.data.service

import android.content.Context
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.factoryadapter.CoroutineCallAdapterFactory
import ir.aldefen.telranix.android.data.service.util.BaseUrlResolver
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientTelranixCore {
    /**
     * The base URL ignores market, so market and versionCode reach only the client factory. Adding
     * the call adapter before the converter does not matter, since Retrofit keeps those two lists
     * apart.
     */
    fun provide(context: Context, market: String, versionCode: Int): Retrofit {
        val okHttpClient =
            UnsafeOkHttpClient.provideBearerOkHttpClient(context, market, versionCode)

        return Retrofit.Builder()
            .baseUrl(BaseUrlResolver.getTelranixCoreBaseUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }
}
