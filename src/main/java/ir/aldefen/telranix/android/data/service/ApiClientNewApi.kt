/*
 * Builds a Retrofit instance for a separate fixed API host resolved through
 * BaseUrlResolver.resolve. It uses the same OkHttp client factory as ApiClient.provide, a new Gson
 * converter and CoroutineCallAdapterFactory.
 */
package ir.aldefen.telranix.android.data.service

import android.content.Context
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.factoryadapter.CoroutineCallAdapterFactory
import ir.aldefen.telranix.android.data.service.util.BaseUrlResolver
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientNewApi {
    /**
     * market and versionCode affect only the client, not the base URL, and each call builds a new
     * client and Retrofit.
     */
    fun provide(context: Context, market: String, versionCode: Int): Retrofit {
        val okHttpClient =
            UnsafeOkHttpClient.provideOkHttpClient(context, market, versionCode)

        return Retrofit.Builder()
            .baseUrl(BaseUrlResolver.resolve("https://api.ai.example"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .build()
    }
}
