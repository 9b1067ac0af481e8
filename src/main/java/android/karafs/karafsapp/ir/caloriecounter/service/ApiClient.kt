package android.karafs.karafsapp.ir.caloriecounter.service

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit instance for every API of this module. The system property telranix.api.url
 * points it at another host (a local server in runs and tests).
 */
class ApiClient {
    companion object {
        private const val BASE_URL = "https://v2.primary-api.example/"

        val retrofitInstance: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("telranix.api.url") ?: BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        @JvmName("retrofit")
        fun getRetrofitInstance(): Retrofit = retrofitInstance
    }
}
