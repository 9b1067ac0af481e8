package ir.aldefen.telranix.android.data.service

import android.content.Context
import ir.aldefen.telranix.android.data.account.util.AuthSharedPrefManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The OkHttp clients of the ApiClient* builders: each request carries the app's market and
 * version code, and the stored access token, TOKEN_COMPLETE (the token that sign-in, sign-up and
 * the token refresh save; the refresh client carries the refresh token). The
 * token store is opened by AuthLocalRepository; until then requests go without a token.
 */
object UnsafeOkHttpClient {

    fun provideOkHttpClient(context: Context, market: String, versionCode: Int): OkHttpClient =
        build(context, market, versionCode, "TOKEN_COMPLETE", "")

    fun provideShopOkHttpClient(context: Context, market: String, versionCode: Int): OkHttpClient =
        build(context, market, versionCode, "TOKEN_COMPLETE", "")

    fun provideOkHttpRefreshClient(context: Context, market: String, versionCode: Int): OkHttpClient =
        build(context, market, versionCode, "REFRESH_TOKEN", "")

    fun provideBearerOkHttpClient(context: Context, market: String, versionCode: Int): OkHttpClient =
        build(context, market, versionCode, "TOKEN_COMPLETE", "Bearer ")

    private fun build(
        context: Context,
        market: String,
        versionCode: Int,
        tokenKey: String,
        prefix: String
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
                .header("market", market)
                .header("versionCode", versionCode.toString())
            AuthSharedPrefManager.getToken(tokenKey)?.let {
                request.header("Authorization", prefix + it)
            }
            chain.proceed(request.build())
        })
        .build()
}
