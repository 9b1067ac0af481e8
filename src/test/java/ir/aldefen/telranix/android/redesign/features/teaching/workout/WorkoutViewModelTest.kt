/*
 * Loads the workout tab's data through a WorkoutViewModel resolved from Koin. The retrofit, room,
 * user, workout, exercise and weight modules are installed, and a local Server on a free port
 * answers the requests. Two load methods are called in order, with a wait after each for its
 * LiveData to be set. The test then compares each category title with the titles and levels of its
 * workouts.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.workoutKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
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
import java.io.OutputStream
import java.io.PrintStream

/** The workout tab's load as TelranixApplication's Koin modules wire it, over the app's Room database and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WorkoutViewModelTest.App::class)
class WorkoutViewModelTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * A field initializer that runs after server is created. It sets the URL property before
     * startKoin so the value is in place before any module is built, and it keeps the started Koin
     * for get calls.
     */
    private val koin = run {
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(retrofitModule, roomModule, userScenario, workoutKoinModule, exerciseKoinModule, weightKoinModule))
        }.koin
    }

    /**
     * Teardown mirrors the setup order: Koin stops, then the server, and finally the property is
     * cleared.
     */
    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper between polls. It returns without
     * error on timeout, so the assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theTabLoadsTheServersWorkoutsIntoTheirCategoriesWithTheLevelOfTheirSeverityTag() {
        val viewModel = koin.get<WorkoutViewModel>()
        // loaded stays null until either LiveData emits. The failure observer turns any failure
        // into false.
        var loaded: Boolean? = null
        viewModel.finishFetchingWorkoutDataSuccessfully.observeForever { loaded = it }
        viewModel.finishFetchingWorkoutDataUnsuccessfully.observeForever { loaded = false }

        viewModel.loadRecipeWorkoutType()
        waitFor { loaded != null }
        // The category fetch starts only after loadRecipeWorkoutType has reported, whether it
        // succeeded or failed.
        viewModel.fetchExerciseInstructionCategoryWithInstructions()
        waitFor { viewModel.responseExerciseInstructionCategoryWithInstructions.value != null }

        // If the first wait timed out, loaded is still null and this check fails.
        assertEquals(true, loaded)
        // Each category title maps to a set of title and level pairs, so the order of workouts
        // within a category does not matter.
        val categories = viewModel.responseExerciseInstructionCategoryWithInstructions.value!!
            .associate { it.category.title to it.instructionList.map { w -> w.title to w.level }.toSet() }
        assertEquals(
            mapOf(
                "تمرین در خانه" to setOf("گرم کردن پیش از تمرین" to "مبتدی", "اسکات" to "مبتدی", "شنای سوئدی" to "متوسط"),
                "تمرین با وسیله" to setOf("پرس سینه با دمبل" to "پیشرفته")
            ),
            categories
        )
    }
}
