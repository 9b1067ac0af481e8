package ir.aldefen.telranix.android.redesign.features.account

import stub.host.AndroidKeyStoreStandIn
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveFcmToken
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.userlog.model.ActivityLevel
import ir.aldefen.telranix.android.domain.user.userlog.model.BreastFeedingState
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLog
import ir.aldefen.telranix.android.data.weight.weightlog.WeightLogRepository
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogLocalRepository
import ir.aldefen.telranix.android.data.weight.weightlog.remote.WeightLogRemoteRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLogSynced
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.campaignModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import java.io.OutputStream
import java.io.PrintStream
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server

/** Sign-in by texted code and sign-up, through the account module's view models and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignUpAndLoginTest.App::class)
class SignUpAndLoginTest {

    /**
     * Robolectric builds this as the test's application, so code that expects the application to
     * be an AppController gets one.
     */
    class App : AppController()

    private val phone = "09120000001"
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
    /** The two weight use cases the view models take, as the weight module (activity part, still out) builds them. */
    private val weightLog = module {
        single<IWeightLogRepository> { WeightLogRepository(WeightLogLocalRepository(get()), WeightLogRemoteRepository(get())) }
        single { CreateWeightLog(get()) }
        single { CreateWeightLogSynced(get()) }
    }
    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(retrofitModule, roomModule, userScenario, campaignModule, shopKoinModule, profileKoinModule,
                weightLog, accountKoinModule))
        }.koin.also {
            // a token saved by an earlier launch: the login takes it instead of asking Firebase (not set up here)
            it.get<SaveFcmToken>().executeUseCase(SaveFcmToken.RequestValue("fcm-1"))
        }
    }
    /**
     * These are the app-open preferences handed to the login call.
     */
    private val preferences = AppOpenSharedPreferences(ApplicationProvider.getApplicationContext<Context>())

    @After
    fun stop() {
        // Koin stops first, then the server, so nothing the modules still hold is left pointing at
        // a live port once the test ends.
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * Polls read for up to 20 s, sleeping 20 ms per round and running any pending main-looper
     * work, so values posted from background threads land. If the value is still null at the
     * deadline, the final `!!` throws and the test fails instead of hanging.
     */
    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return read()!!
    }

    private fun login(): LoginViewModel {
        val login = koin.get<LoginViewModel>()
        login.getVerificationCode(phone, "MYKET")
        await { login.mResponseVerification.value }
        login.getFirebaseFcmToken("", phone, server.lastCode(phone), "MYKET", "6.6.1", "5256", preferences)
        return login
    }

    @Test
    fun aNewUserLogsInByTheTextedCodeAndSignsUpWithTheLoginsToken() {
        val login = login()
        assertEquals("NEW_USER", await { login.mResponse.value }.userType)

        val signUp = koin.get<SignUpViewModel>()
        // completeToken is read with `!!`, so the login must have set it by the time mResponse has
        // a value. The refresh token may be null.
        signUp.saveTokens(login.completeToken.value!!, login.refreshToken.value)
        signUp.completeSignUp("Sara", null, null,
            UserLog("u1", false, Date(), Date(0), BreastFeedingState.INACTIVE, Sex.FEMALE, 165, ActivityLevel.MODERATE, false, ObjectStatus.NEW),
            WeightLog(Date(), false, 70f, null, null), phone, null, null, null, null, MainGoal.WEIGHT_LOSS)

        val signedUp = await { signUp.mResponse.value }
        // The Authorization the sign-up returns must equal the one GetTokenComplete reads back,
        // which shows that the sign-up saved its token to the store the app reads from.
        assertEquals(signedUp.Authorization, koin.get<GetTokenComplete>().executeUseCase()?.auth)
    }
}
