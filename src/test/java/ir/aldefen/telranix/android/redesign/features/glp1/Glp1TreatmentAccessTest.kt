/*
 * Runs the treatment companion against a local backend server on a free port, with Koin started
 * from the app's own modules so the repositories and use cases reach that server over HTTP. Each
 * test signs in its own phone number by asking for a code, logging in with the code the server
 * last issued, and saving the returned token. Paid tests then mark that number as subscribed in
 * the server's store, start a course through the activation use case, and drive
 * Glp1TreatmentViewModel, polling its state until the asynchronous work settles. The teardown
 * undoes the server, Koin and the API URL property for the next test.
 */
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
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupCardRoute
import ir.aldefen.telranix.android.domain.glp1.ReminderScheduleParams
import ir.aldefen.telranix.android.domain.glp1.usecase.ActivateGlp1Course
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.PaidSubscription
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream
import java.time.LocalDate
import java.time.ZoneId

/**
 * The treatment companion as glp1Module builds it: a signed-in user without a subscription meets the paywall; a paid
 * user (made paid by test code alone, in the backend stand-in's store) uses the companion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Glp1TreatmentAccessTest.App::class)
class Glp1TreatmentAccessTest {

    class App : AppController()

    /**
     * Port 0 lets the server take any free port, and its log goes to a null stream; JUnit makes a
     * new instance per test method, so each test gets its own server.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * The keystore class is installed and the API URL property is set before startKoin, so the
     * modules start with this instance's server address already in place.
     */
    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, accountKoinModule, weightKoinModule, glp1Module)
        }.koin
    }

    /**
     * Koin refuses to start while it is already running, so it must be stopped here or the next
     * test's startKoin fails; the property is cleared for the same reason.
     */
    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * Signs in through the real remote repositories. The code is read back from the server with
     * lastCode, and the cast to Success makes a failed login fail the test at once instead of
     * saving no token.
     */
    private fun signIn(phone: String) = runBlocking {
        VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode(phone, "MYKET")
        val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel(phone,
            server.lastCode(phone), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)
    }

    /**
     * Polls every 20 ms, idling Robolectric's main looper each round so posted LiveData values and
     * main-thread work run, until value returns non-null or 10 seconds pass; after the deadline
     * the final !! throws and fails the test. A state that is still loading maps to null through
     * takeIf, which keeps the loop going.
     */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return value()!!
    }

    /**
     * Returns the UseCaseResult so callers can check either acceptance or refusal of the same
     * request.
     */
    private fun startCourse() = runBlocking {
        koin.get<ActivateGlp1Course>().run(ActivateGlp1Course.RequestValue(ActivateTreatmentCourseParams(
            "gm01", 250.0, "Asia/Tehran", null, "ONBOARDING", null, ReminderScheduleParams(false, 600, null))))
    }

    /** A paid user's companion, loaded with a started course. */
    private fun companion(phone: String): Glp1TreatmentViewModel {
        // Order matters: the token must be saved before the subscription is set and the course
        // started, since an unpaid user's course is refused, as the first test shows.
        signIn(phone)
        PaidSubscription.set(server, phone)
        assertTrue(startCourse() is UseCaseResult.Success)
        val vm = koin.get<Glp1TreatmentViewModel>()
        // load runs asynchronously; the await holds until the state exists and is no longer
        // loading.
        vm.load()
        await { vm.state.value?.takeIf { !it.loading } }
        return vm
    }

    /**
     * Uses the same zone that startCourse gives the course, so the day string names the course's
     * own calendar day.
     */
    private val today get() = LocalDate.now(ZoneId.of("Asia/Tehran")).toString()

    /**
     * Turns the ISO day into epoch millis at its start in the system zone. The first await ends on
     * any outcome: saved, refused for that day, or error. The second then waits out any reload
     * that outcome triggers.
     */
    private fun Glp1TreatmentViewModel.dose(day: String, milligrams: String) {
        recordDose(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), milligrams, null, true)
        await { state.value?.takeIf { !it.loading && (it.doseSaved || it.rejectedDoseDate == day || it.doseError) } }
        await { state.value?.takeIf { !it.loading } }
    }

    @Test
    fun anUnpaidUserHasNoTreatmentAccessAndCannotStartACourse() {
        signIn("09121234567")
        val viewModel = koin.get<Glp1TreatmentAccessViewModel>()

        // Unlike await, this loop ends as soon as the state is null or not loading, and it does
        // not fail on timeout.
        viewModel.refresh()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value?.loading == true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        // Comparing with false means a null state or access also fails the assertion.
        assertEquals(false, viewModel.state.value?.access?.hasTreatmentAccess)
        // no trial is given: it ended at the account's creation, so the setup card, the target and the log center
        // open the paywall
        assertTrue(Glp1SetupCardRoute.needsPaywall(viewModel.state.value?.access))
        val started = startCourse()
        // the server refuses it (403), which the use case reads as an authorization error: no course either way
        assertFalse(started is UseCaseResult.Success)
    }

    @Test
    fun aPaidUserStartsACourse() {
        val course = companion("09121234568").state.value!!.current!!

        assertEquals("ACTIVE", course.status?.name)
        // The 250.0 passed to startCourse reads back as Glp1Dose(250).
        assertEquals(Glp1Dose(250), course.currentDose)
    }

    @Test
    fun aDoseIsLoggedOnceADay() {
        val vm = companion("09121234569")

        // The second log on the same day is refused: history keeps a single entry, and
        // rejectedDoseDate names that day.
        vm.dose(today, "0.25")
        vm.dose(today, "0.25")

        assertEquals(listOf(today), vm.state.value!!.history.map { it.day })
        assertEquals(today, vm.state.value!!.rejectedDoseDate)
    }

    @Test
    fun theHistoryListsTheDosesNewestFirst() {
        val vm = companion("09121234570")
        val yesterday = LocalDate.parse(today).minusDays(1).toString()

        // Doses are logged oldest first, so the newest-first order in history comes from the code
        // under test, not from insertion order.
        vm.dose(yesterday, "0.25")
        vm.dose(today, "0.5")

        assertEquals(listOf(today, yesterday), vm.state.value!!.history.map { it.day })
        assertEquals(2, vm.state.value!!.historyTotal)
    }

    @Test
    fun anEditedDoseIsSaved() {
        val vm = companion("09121234571")
        vm.dose(today, "0.25")

        // The edit is awaited through editOutcome, then the view model reloads so the dose is read
        // back from the server. The typed "0.5" appears as Glp1Dose(500), as "1" appears as
        // Glp1Dose(1000) below.
        vm.editRecordField(vm.state.value!!.history.single().id, Glp1EditField.DOSE, "0.5")
        await { vm.state.value?.editOutcome }
        vm.load()
        await { vm.state.value?.takeIf { !it.loading } }

        assertEquals(Glp1EditOutcome.SAVED, vm.state.value!!.editOutcome)
        assertEquals(Glp1Dose(500), vm.state.value!!.history.single().dose)
    }

    @Test
    fun theWeightChartLoadsWithTheCourse() {
        assertNotNull(companion("09121234572").state.value!!.chart)
    }

    @Test
    fun theCurrentDoseIsChangedInTheSettings() {
        val vm = companion("09121234573")

        vm.changeCurrentDose("1")
        await { vm.state.value?.settingsOutcome }
        // The outcome alone does not show the refreshed course, so this second wait holds until
        // the current dose reads back as the new value.
        await { vm.state.value?.current?.currentDose?.takeIf { it == Glp1Dose(1000) } }

        assertEquals(Glp1EditOutcome.SAVED, vm.state.value!!.settingsOutcome)
    }

    @Test
    fun theReminderIsSavedAndReadBack() {
        val vm = companion("09121234574")

        vm.updateReminder(true, 480, null)
        await { vm.state.value?.settingsOutcome }
        // A second view model from Koin reads the reminder, so the value comes from what was saved
        // rather than from the state of the one that saved it.
        val fresh = koin.get<Glp1TreatmentViewModel>()
        fresh.loadReminder()

        assertEquals(Glp1ReminderSchedule(true, 480, null), await { fresh.state.value?.reminder })
    }
}
