/*
 * Runs the diet Koin module against a local Server and points the API base URL at it through a
 * system property set before Koin starts. Each test first signs in: it requests a verification
 * code, logs in with the code the server last issued and saves the returned authorization token,
 * so later requests are authenticated. storedDiet then generates a diet on the server and saves it
 * locally, after which ChangeTortaTorDayViewModel moves its start day. The outcome is read by
 * polling the view model's values while idling the main looper. @After stops Koin and the server
 * and clears the property.
 */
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
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream
import java.time.LocalDate
import java.time.ZoneOffset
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

/** The diet's start day moved on the server and then in the stored diet, as dietKoinModule builds the sheet's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChangeTortaTorDayViewModelTest.App::class)
class ChangeTortaTorDayViewModelTest {

    /**
     * Makes the Robolectric application an AppController, so AppController's own startup runs
     * before each test.
     */
    class App : AppController()

    /**
     * Port 0 lets the server pick a free port, which server.port() reports. The server's output
     * goes to a stream that discards it.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * The key store replacement and the URL property are put in place before startKoin, so any
     * module definition that reads them sees the local server.
     */
    private val koin = run {
        // the access token is kept in encrypted preferences, which ask for the device's key store
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, dietKoinModule)
        }.koin
    }

    @After
    fun stop() {
        // Koin is started globally here, so it has to be stopped after every test; otherwise the
        // next test's startKoin would fail because an application is already started.
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /** Signs in on the stand-in as the app does, and stores the access token its requests carry. */
    private fun signIn() = runBlocking {
        // Makes the server issue a code, which server.lastCode then returns for the login below.
        VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode("09121234567", "MYKET")
        // The cast to BaseResult.Success throws if the login fails, so the test stops before any
        // token is saved.
        val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel("09121234567",
            server.lastCode("09121234567"), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        // Storing the authorization token is what lets the requests made later through Koin's APIs
        // carry it.
        AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)
    }

    private fun storedDiet(): DietDomain = runBlocking {
        signIn()
        // Generates a diet on the server. The cast makes any failure end the test here.
        val generated = koin.get<UseCaseGenerateDiet>().executeUseCase(UseCaseGenerateDiet.RequestValues(GenerateDietParams(
            startWeight = 80f, goalWeight = 72f, startDate = 0, selectedCalorie = 1800, goal = "weightLoss",
            activity = "light", difficulty = "easy", pregnancyDate = null, hatedFoods = emptyList(), diseases = emptyList(),
            specialTypes = emptyList(), dietTypeId = "dt01", sex = "female", height = 165, method = "diet",
        ))) as BaseResult.Success
        // The diet is saved locally so that UseCaseGetActiveDietFromLocal can find it later. The
        // value returned holds the dates from before the change.
        koin.get<UseCaseSaveDietDataInLocal>().executeUseCase(UseCaseSaveDietDataInLocal.RequestValues(listOf(generated.data!!)))
        generated.data!!
    }

    /**
     * Polls up to 200 times with a 25 ms sleep after each miss, about five seconds in all. The
     * main looper is idled before every read so posted values arrive.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    @Test
    fun theNewStartDayFromTheServerIsStoredWithTheDietsLength() = runBlocking {
        val diet = storedDiet()
        val viewModel = koin.get<ChangeTortaTorDayViewModel>()

        // Asks to move the diet's start to 3 days from today, for a diet that is not daily
        // fasting.
        viewModel.changeTortaTorDayRemote(diet.id, 3, dietIsDailyFasting = false)

        // Waits for either outcome. Success yields its own value, and an error message maps to
        // false, so a failure fails the assertion at once instead of waiting out the polling.
        assertEquals(true, awaitValue { viewModel.onSuccessChange.value ?: viewModel.errorMessage.value?.let { false } })
        val moved = koin.get<UseCaseGetActiveDietFromLocal>().executeUseCase(UseCaseGetActiveDietFromLocal.RequestValues(0))!!
        // The expected start is midnight UTC of today plus 3 days, in epoch milliseconds; for
        // example, if today in UTC is a Monday, the stored start is Thursday at 00:00 UTC.
        assertEquals(LocalDate.now(ZoneOffset.UTC).plusDays(3).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), moved.startDate)
        // The end date moves by the same amount as the start, so the diet's length stays the same.
        assertEquals(diet.endDate - diet.startDate, moved.endDate - moved.startDate)
    }

    @Test
    fun aDietTheServerDoesNotHoldIsReportedWithItsMessageAndNoSuccess() {
        signIn()
        val viewModel = koin.get<ChangeTortaTorDayViewModel>()

        // This id matches no diet on the server.
        viewModel.changeTortaTorDayRemote("no-such-diet", 3, dietIsDailyFasting = false)

        // the server's own message: the request went out signed in and the diet was looked up
        assertEquals("رژیم پیدا نشد", awaitValue { viewModel.errorMessage.value })
        // The success value must stay null when an error is reported.
        assertNull(viewModel.onSuccessChange.value)
    }

    @Test
    fun aDietWithoutADifficultyIsGeneratedAndMapped() = runBlocking {
        signIn()
        // a calorie-meter plan with its own calorie: the server's diet holds no difficulty
        val generated = koin.get<UseCaseGenerateDiet>().executeUseCase(UseCaseGenerateDiet.RequestValues(GenerateDietParams(
            startWeight = 80f, goalWeight = 80f, startDate = 0, selectedCalorie = 2000, goal = "weightFix",
            activity = "light", difficulty = null, pregnancyDate = null, hatedFoods = emptyList(), diseases = emptyList(),
            specialTypes = emptyList(), dietTypeId = "dt01", sex = "female", height = 165, method = "calorieMeter",
        ))) as BaseResult.Success
        // Even though difficulty is sent as null, the mapped diet must come back with
        // DietDifficulty.EASY.
        assertEquals(DietDifficulty.EASY, generated.data!!.difficulty)
    }
}
