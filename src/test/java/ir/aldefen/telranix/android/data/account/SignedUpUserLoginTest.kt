/*
 * Signs a user in, completes sign-up with a birth date, signs in again and checks that the profile
 * read back holds the same calendar day. Koin is started with the app's retrofitModule and
 * roomModule, so APIs and database come from the app's own wiring, under a Robolectric application
 * of type App. In the koin initialiser AndroidKeyStoreStandIn.install runs and the API address
 * property is set before startKoin, and stop undoes Koin, the server and the property after each
 * test. signIn requests a code, takes it from the server and logs in, so each call is a full
 * sign-in.
 */
package ir.aldefen.telranix.android.data.account

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.data.account.signup.remote.ISignUpApi
import ir.aldefen.telranix.android.data.account.signup.remote.SignUpRemoteRepository
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLogParamsModel
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogRemoteMapper
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import java.io.OutputStream
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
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
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn

/** A user who signed up signs in again and the login brings back the profile with the birth date given at sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedUpUserLoginTest.App::class)
class SignedUpUserLoginTest {

    class App : AppController()

    /**
     * Port 0 lets the system pick a free port, read back through port().
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * Runs when the test instance is created, so Koin is started once per test; stopKoin in stop
     * must run before the next test starts it again, since Koin refuses a second start.
     */
    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule)
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    private suspend fun signIn(): LoginModel {
        VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode("09121234567", "MYKET")
        val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel("09121234567",
            server.lastCode("09121234567"), null, "MYKET", "7", "7"), null, null, null, null, null, null)
        // A failed login makes this cast throw, failing the test at the sign-in rather than at a
        // later assertion.
        return (login as BaseResult.Success).data!!
    }

    @Test
    fun theSecondLoginReadsTheBirthDateOfTheSignUp() = runBlocking {
        // The first sign-in's authorization is saved through the local repository before sign-up
        // is completed.
        AuthLocalRepository(koin.get()).saveTokenComplete(signIn().authorization)
        // Noon UTC keeps the day at 1992-06-06 in any zone less than twelve hours from UTC, so the
        // check holds whatever the default zone is.
        val birth = Instant.parse("1992-06-06T12:00:00Z").toEpochMilli()
        SignUpRemoteRepository(koin.get<ISignUpApi>()).completeUserSignUp(SignupParamsModel("Sara",
            UserLogParamsModel("", birth, birth, "INACTIVE", "FEMALE", 165, "MODERATE", false),
            WeightLogRemoteMapper.mapFromDomain(WeightLog(Date(), false, 70f, null, null)), null, null, null, MainGoal.WEIGHT_LOSS))

        // A second full sign-in, so the birth date comes from what the server stored at sign-up.
        val user = signIn().user!!

        // SimpleDateFormat formats in the default time zone.
        assertEquals("1992-06-06", SimpleDateFormat("yyyy-MM-dd").format(user.birthDate))
    }

    @Test
    fun aBirthDatePickedInTehranComesBackOnTheSameDay() = runBlocking {
        // The default zone is process-wide; it is saved here and put back in finally so later
        // tests do not run in Tehran time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try {
            AuthLocalRepository(koin.get()).saveTokenComplete(signIn().authorization)
            // the birthday screen gives the picked day at midnight of the phone's zone
            val birth = LocalDate.of(1992, 6, 6).atStartOfDay(ZoneId.of("Asia/Tehran")).toInstant().toEpochMilli()
            SignUpRemoteRepository(koin.get<ISignUpApi>()).completeUserSignUp(SignupParamsModel("Sara",
                UserLogParamsModel("", birth, birth, "INACTIVE", "FEMALE", 165, "MODERATE", false),
                WeightLogRemoteMapper.mapFromDomain(WeightLog(Date(), false, 70f, null, null)), null, null, null, MainGoal.WEIGHT_LOSS))

            val user = signIn().user!!

            // Formatted in Tehran time: midnight of 6 June there is still 5 June in UTC, so a date
            // cut to its UTC day would come back as 1992-06-05.
            assertEquals("1992-06-06", SimpleDateFormat("yyyy-MM-dd").format(user.birthDate))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
