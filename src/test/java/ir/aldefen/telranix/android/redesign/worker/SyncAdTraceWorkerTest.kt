package ir.aldefen.telranix.android.redesign.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import ir.aldefen.telranix.android.data.account.auth.AuthRepository
import ir.aldefen.telranix.android.data.account.auth.local.IAuthLocalRepository
import ir.aldefen.telranix.android.data.account.auth.remote.AuthApi
import ir.aldefen.telranix.android.data.account.auth.remote.AuthRemoteRepository
import ir.aldefen.telranix.android.data.account.auth.remote.RefreshAuthApi
import ir.aldefen.telranix.android.data.analytics.adtrace.remote.AdTraceApi
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.ValidateToken
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.helper.UserTrackerHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The daily AdTrace worker over the app's auth and tracking classes against a scripted server; only the token
 * store is held in memory (the app's is encrypted with the Android key store).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyncAdTraceWorkerTest.App::class)
class SyncAdTraceWorkerTest {

    class App : AppController()

    private val server = MockWebServer().apply { start() }
    private val saved = mutableListOf<String?>()
    private val tokens = fake<IAuthLocalRepository> { name, args ->
        when (name) {
            "saveTokenComplete", "saveRefreshToken" -> { saved.add(args[0] as String?); Unit }
            "getTokenCompleteSync" -> saved.firstOrNull()
            else -> null
        }
    }

    init {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            modules(trackingKoinModule, module {
                single { retrofit.create(AdTraceApi::class.java) }
                single<IAuthRepository> {
                    AuthRepository(tokens, AuthRemoteRepository(retrofit.create(AuthApi::class.java), retrofit.create(RefreshAuthApi::class.java)))
                }
                single { ValidateToken(get()) }
                single { RefreshToken(get()) }
                single { SaveTokenComplete(get()) }
                single { SaveRefreshToken(get()) }
            })
        }
        UserTrackerHelper.adTraceId = "at-1"
        UserTrackerHelper.adTraceTrackerToken = "tt-1"
        UserTrackerHelper.adTraceNetwork = "organic"
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    private fun doWork() = runBlocking {
        TestListenableWorkerBuilder<SyncAdTraceWorker>(ApplicationProvider.getApplicationContext()).build().doWork()
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheStoredAttributionIsSent() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"status":"failed","error_code":"UNAUTHORIZED","error_message":"expired","code":401}"""))
        server.enqueue(MockResponse().setBody("""{"status":"success","result":{"Authorization":"token-2","refreshToken":"refresh-2"}}"""))
        server.enqueue(MockResponse().setBody("""{"status":"success","result":null}"""))

        assertEquals(ListenableWorker.Result.success(), doWork())

        assertEquals("/authentication/validate_token", server.takeRequest().path)
        assertEquals("/authentication/refresh_token", server.takeRequest().path)
        assertEquals(listOf("token-2", "refresh-2"), saved)
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/metrix", sent.path)
        // no Play services here: the advertising id is sent as "0"
        assertEquals("""{"advertisingId":"0","adTraceId":"at-1","adTraceTrackerToken":"tt-1","adTraceNetwork":"organic"}""", sent.body.readUtf8())
    }

    @Test
    fun anotherValidationErrorEndsTheWorkWithoutRenewingOrSending() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"status":"failed","error_code":"SERVER","error_message":"down","code":500}"""))

        assertEquals(ListenableWorker.Result.success(), doWork())

        assertEquals("/authentication/validate_token", server.takeRequest().path)
        assertNull(server.takeRequest(1, TimeUnit.SECONDS))
        assertEquals(emptyList<String?>(), saved)
    }
}
