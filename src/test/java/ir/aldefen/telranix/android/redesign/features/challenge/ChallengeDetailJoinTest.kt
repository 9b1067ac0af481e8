package ir.aldefen.telranix.android.redesign.features.challenge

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
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The challenge detail screen's two view models as challengeKoinModule builds them, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChallengeDetailJoinTest.App::class)
class ChallengeDetailJoinTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, trackingKoinModule, challengeKoinModule)
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aChallengeOpensByItsIdAndTheUserWhoJoinsItFindsItAmongTheirs() {
        runBlocking {
            VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode("09121234567", "MYKET")
            val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel("09121234567",
                server.lastCode("09121234567"), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
            AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)
        }
        val challenges = koin.get<ChallengeViewModel>()
        val user = koin.get<UserChallengeViewModel>()
        var joined = false
        user.mResponseJoinUserToChallenge.observeForever { joined = true }

        challenges.getChallengeDetailById("ch0000000000000000000001")
        waitFor { challenges.mGetChallengeByIdResponse.value != null }
        assertEquals("چالش ۳۰ روز پیاده‌روی", challenges.mGetChallengeByIdResponse.value?.name)

        user.joinUserToChallenge("ch0000000000000000000001")
        waitFor { joined }
        user.getUserChallenge()
        waitFor { user.mResponseGetUserChallenge.value != null }
        assertEquals(listOf("ch0000000000000000000001"), user.mResponseGetUserChallenge.value?.map { it.objectId })
    }
}
