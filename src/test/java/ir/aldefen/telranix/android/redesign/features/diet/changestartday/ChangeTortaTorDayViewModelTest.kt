package ir.aldefen.telranix.android.redesign.features.diet.changestartday

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.testing.AndroidKeyStoreForTests
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server

/**
 * The start-day sheet's view model as dietKoinModule builds it, against the backend stand-in. (A diet stored in Room cannot be
 * moved yet: the committed ApplicationDatabase_Impl creates the diet table with other column names than DietEntity's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChangeTortaTorDayViewModelTest.App::class)
class ChangeTortaTorDayViewModelTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    private val koin = run {
        // the access token is kept in encrypted preferences, which ask for the device's key store
        AndroidKeyStoreForTests.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, dietKoinModule)
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /** Signs in on the stand-in as the app does, and stores the access token its requests carry. */
    private fun signIn() = runBlocking {
        VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode("09121234567", "MYKET")
        val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel("09121234567",
            server.lastCode("09121234567"), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        AuthLocalRepository(koin.get()).saveToken(login.data!!.authorization)
    }

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    @Test
    fun aDietTheServerDoesNotHoldIsReportedWithItsMessageAndNoSuccess() {
        signIn()
        val viewModel = koin.get<ChangeTortaTorDayViewModel>()

        viewModel.changeTortaTorDayRemote("no-such-diet", 3, dietIsDailyFasting = false)

        // the server's own message: the request went out signed in and the diet was looked up
        assertEquals("رژیم پیدا نشد", awaitValue { viewModel.errorMessage.value })
        assertNull(viewModel.onSuccessChange.value)
    }
}
