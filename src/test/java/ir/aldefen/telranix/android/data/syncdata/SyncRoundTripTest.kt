package ir.aldefen.telranix.android.data.syncdata

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogById
import ir.aldefen.telranix.android.domain.user.userlog.model.ActivityLevel
import ir.aldefen.telranix.android.domain.user.userlog.model.BreastFeedingState
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLog
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel
import ir.aldefen.telranix.android.redesign.worker.SyncToServerWorker
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/**
 * The whole round trip from the program's start: a new user signs in by the texted code and signs up, logs a food and a
 * weight, the sync worker sends them to the backend stand-in; the app's data is wiped (as a reinstall), the user signs
 * in again and the data loading after login brings both logs back into the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TelranixApplication::class, shadows = [StartupBeforeApplication::class])
class SyncRoundTripTest {

    private val phone = "09120000017"
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
        .also {
            AndroidKeyStoreStandIn.install()
            System.setProperty("telranix.api.url", "http://127.0.0.1:${it.port()}/")
        }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Read on each use, because the global context belongs to the running application and stop
     * shuts it down.
     */
    private val koin get() = GlobalContext.get()

    companion object {
        /** Runs the main looper, 10 ms of its time at a step, until [read] gives a value. */
        internal fun <T> await(read: () -> T?): T {
            // At most 2000 rounds, each 10 ms of looper time plus 10 ms of real sleep, so roughly
            // 20 s of wall time before giving up. The sleep leaves time for work on other threads,
            // such as network calls.
            repeat(2000) {
                // idleFor advances the paused main looper's clock and runs the tasks that come
                // due, which delivers values posted to it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                // The first non-null value ends the wait and is returned from await.
                read()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        }

        /** The user's logs as [server] holds them (its sync answer from the start). */
        internal fun onServer(server: Server, token: String): JsonObject {
            val request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:${server.port()}/syncClientData?userInfo=true"))
                .header("Content-Type", "application/json").header("Authorization", token)
                .POST(HttpRequest.BodyPublishers.ofString("""{"foodLogs":{"updatedAt":0},"weightLogs":{"updatedAt":0}}""")).build()
            val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
            return JsonParser.parseString(body).asJsonObject.getAsJsonObject("result")
        }
    }

    @After
    fun stop() {
        // Koin is stopped so that the next test's application can start its own global context.
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /** Signs in by the texted code, as the validation screen does. */
    private fun signIn(): LoginViewModel {
        val login = koin.get<LoginViewModel>()
        // The code request completes off the main thread, so the code is awaited rather than read
        // at once.
        login.getVerificationCode(phone, "MYKET")
        val code = await { server.lastCode(phone) }
        // Submits the awaited code. The login result arrives in mResponse, which is awaited next.
        login.getFirebaseFcmToken("", phone, code, "MYKET", "7", "7", AppOpenSharedPreferences(context))
        await { login.mResponse.value }
        return login
    }

    @Test
    fun loggedFoodAndWeightGoToTheServerAndComeBackAfterTheDataIsWiped() {
        val login = signIn()
        val signUp = koin.get<SignUpViewModel>()
        // The signup is sent with the tokens from the login, so they are saved first.
        signUp.saveTokens(login.completeToken.value!!, login.refreshToken.value)
        // The weight log is dated one day back: 86,400,000 ms is 24 h.
        signUp.completeSignUp("Sara", null, null,
            UserLog("", false, Date(), Date(706_000_000_000L), BreastFeedingState.INACTIVE, Sex.FEMALE, 165, ActivityLevel.LOW,
                false, ObjectStatus.NEW),
            WeightLog(Date(System.currentTimeMillis() - 86_400_000L), false, 70f, null, null), phone, null, null, null, null,
            MainGoal.WEIGHT_LOSS)
        await { signUp.mResponse.value }

        val foodLogId = UUID.randomUUID().toString()
        val food = koin.get<FoodLogViewModel>()
        // The id is a random UUID, so this log can be told apart on the server and after the
        // reload.
        food.insertFoodLog(FoodLog(foodLogId, false, Date(), Date(), Meal.LUNCH, null, 2f, "fd0000000000000000000001"))
        val weight = koin.get<AddWeightLogViewModel>()
        // 68.5 is the weight looked for later, both on the server and after the reload.
        weight.handleLog(68.5f)
        await { weight.onSuccessInsert.value }
        // the sync that the home screen fires through WorkerHelper
        runBlocking { TestListenableWorkerBuilder<SyncToServerWorker>(context).build().doWork() }

        val held = onServer(server, login.completeToken.value!!)
        // single() also checks that exactly one food log reached the server.
        assertEquals(foodLogId, held.getAsJsonObject("foodLogs").getAsJsonArray("foodLogs").single().asJsonObject["objectId"].asString)
        assertTrue(held.getAsJsonObject("weightLogs").getAsJsonArray("weightLogs").any { it.asJsonObject["weight"].asFloat == 68.5f })

        // the app's data is wiped, as a reinstall leaves it: an empty database and no preferences
        runBlocking(Dispatchers.IO) { koin.get<ApplicationDatabase>().clearAllTables() }
        // Each preferences file is emptied through an editor rather than deleted from disk, which
        // also clears the values the app's open preference objects already hold. removeSuffix
        // turns the file name into the preferences name.
        File(context.dataDir, "shared_prefs").list()!!.forEach {
            context.getSharedPreferences(it.removeSuffix(".xml"), Context.MODE_PRIVATE).edit().clear().commit()
        }
        // Before signing in again, the wipe must have removed both the stored token and the food
        // log.
        assertNull(koin.get<GetTokenComplete>().executeUseCase()?.auth)
        assertNull(runBlocking { koin.get<GetFoodLogById>().executeUseCase(GetFoodLogById.RequestValues(foodLogId)) })

        // On the second sign-in, the server must report the user as complete.
        assertEquals("COMPLETE_USER", signIn().mResponse.value!!.userType)
        val load = koin.get<LoadDataViewModel>()
        load.setLoadDataEnum(LoadDataEnum.FROM_LOGIN, "Sara")
        // Waits for success, but fails at once with the error message if the error view is shown
        // instead.
        await { load.onSuccessReceiveAllData.value ?: load.showErrorView.value?.let { throw AssertionError(load.errorMessage.value) } }

        runBlocking {
            val foodLog = koin.get<GetFoodLogById>().executeUseCase(GetFoodLogById.RequestValues(foodLogId))!!
            // The restored log must keep its meal, size and food id.
            assertEquals(listOf(Meal.LUNCH, 2f, "fd0000000000000000000001"), listOf(foodLog.meal, foodLog.size, foodLog.foodId))
            assertTrue(koin.get<GetAllWeightLogs>().executeUseCase(GetAllWeightLogs.RequestValues())!!.any { it.weightAmount == 68.5f })
        }
    }
}
