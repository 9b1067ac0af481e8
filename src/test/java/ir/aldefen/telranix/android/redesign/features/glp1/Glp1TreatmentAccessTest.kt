package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.ActivateTreatmentCourseParams
import ir.aldefen.telranix.android.domain.glp1.ReminderScheduleParams
import ir.aldefen.telranix.android.domain.glp1.usecase.ActivateGlp1Course
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** The treatment companion's access check as glp1Module builds it, for a signed-in user without a subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Glp1TreatmentAccessTest.App::class)
class Glp1TreatmentAccessTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, accountKoinModule, glp1Module)
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    @Test
    fun anUnpaidUserHasNoTreatmentAccessAndCannotStartACourse() {
        runBlocking {
            VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode("09121234567", "MYKET")
            val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel("09121234567",
                server.lastCode("09121234567"), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
            AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)
        }
        val viewModel = koin.get<Glp1TreatmentAccessViewModel>()

        viewModel.refresh()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value?.loading == true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        assertEquals(false, viewModel.state.value?.access?.hasTreatmentAccess)
        val started = runBlocking {
            koin.get<ActivateGlp1Course>().run(ActivateGlp1Course.RequestValue(ActivateTreatmentCourseParams(
                "gm01", 250.0, "Asia/Tehran", null, "ONBOARDING", null, ReminderScheduleParams(false, 600, null))))
        }
        // the server refuses it (403), which the use case reads as an authorization error: no course either way
        assertFalse(started is UseCaseResult.Success)
    }
}
