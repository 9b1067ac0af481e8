/*
 * Runs the workout detail page end to end in Robolectric. A local Server on a free port answers
 * the API calls, and Koin starts with the full module list. A NavHostFragment opens the workout
 * graph at the detail destination, with an exercise instruction as its argument. The test waits
 * until the title shows that instruction, then records every destination reached after the add
 * button is clicked. Order matters: the server starts and the URL property is set before Koin
 * starts, and @After undoes these steps.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.payment.di.paymentModule
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule.calorieNetKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.dashboardKoinModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.faqModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.foodKoinModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.personalFoodModule
import ir.aldefen.telranix.android.redesign.features.glp1.glp1Module
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.inviteModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.appOpenModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.campaignModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.target.targetKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.recipeKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.workoutKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.webViewKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** A workout class's detail page in the workout graph: it fills in, and its add button opens the exercise log sheet for a workout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WorkoutDetailScreenTest.App::class)
class WorkoutDetailScreenTest {

    class App : AppController()

    companion object {
        /** The account module's encrypted token store needs a key store. */
        @BeforeClass @JvmStatic
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * Port 0 lets the server choose a free port, read back through server.port(). Anything it
     * writes to the PrintStream over the null output stream is discarded.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * The init block runs for each test instance, so each test gets its own Koin. The URL property
     * is set first, so it already holds this server's address when any module reads it.
     */
    init {
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // the modules TelranixApplication starts
            modules(workoutKoinModule, recipeKoinModule, accountKoinModule, foodKoinModule, glp1Module, exerciseKoinModule,
                targetKoinModule, weightKoinModule, profileKoinModule, waterKoinModule, dashboardKoinModule,
                calorieNetKoinModule, stepLogKoinModule, shopKoinModule, challengeKoinModule, personalFoodModule, mainModule,
                retrofitModule, paymentModule, adviceKoinModule, roomModule, faqModule, syncDataModule, appOpenModule,
                userScenario, campaignModule, inviteModule, trackingKoinModule, dietKoinModule, webViewKoinModule)
        }
    }

    @After
    fun stop() {
        // Teardown clears each piece of setup: open screens, then Koin, then the server, then the
        // system property, so the next test instance can start them again.
        OpenScreens.close()
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * Polls done every 20 ms for up to 10 s and idles the main looper between polls so posted
     * main-thread work can run. On timeout it returns without error, and the assertions that
     * follow fail instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aClassesAddButtonOpensTheExerciseLogSheetForAWorkout() {
        // The instruction the page displays. Its eighth argument, e-squat, is the value the test
        // later expects to be passed on as exerciseId.
        val squat = ExerciseInstruction("wi1", false, "cat1", "اسکوات", "", "", false, "e-squat", "", "مبتدی", 10, tags = emptyList())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the host fragment is added, so the views it inflates resolve the
        // app's attributes.
        activity.setTheme(R.style.Theme_Telranix)
        val host = NavHostFragment()
        // android.R.id.content is the activity's own content frame. setPrimaryNavigationFragment
        // makes the host the primary navigation fragment, and commitNow makes host.navController
        // usable right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // the workout graph as the tab holds it, entered at the detail page the class list opens
        val nav = host.navController
        // setGraph with a Bundle supplies the start destination's arguments, here the instruction
        // and workoutType CLASS.
        nav.setGraph(nav.navInflater.inflate(R.navigation.workout_graph).apply { setStartDestination(R.id.workoutDetailFragment) },
            bundleOf("detailInstructionModel" to squat, "workoutType" to "CLASS"))
        // The page fills in asynchronously, so this polls until the title view exists and shows
        // the instruction's title. The safe calls tolerate the view being absent while the page is
        // still building.
        waitFor { activity.findViewById<TextView?>(R.id.tvWorkoutTitle)?.text?.toString() == "اسکوات" }

        val opened = mutableListOf<Triple<Int, String?, Boolean?>>()
        // Adding the listener calls it back at once with the current detail destination. That is
        // why the assertion below skips entries for workoutDetailFragment.
        nav.addOnDestinationChangedListener { _, destination, args ->
            opened += Triple(destination.id, args?.getString("exerciseId"), args?.getBoolean("isFromWorkout"))
        }

        activity.findViewById<View>(R.id.btnAddWorkout).performClick()
        // One idle of the main looper lets any navigation posted by the click finish before the
        // check.
        ShadowLooper.idleMainLooper()

        // last takes the newest recorded destination that is not the detail page.
        // Bundle.getBoolean gives false for a missing key, so true shows the flag was actually
        // passed.
        assertEquals(Triple(R.id.addExerciseLogFragment, "e-squat", true), opened.last { it.first != R.id.workoutDetailFragment })
        // This also checks that the exercise log destination sits directly in workout_graph and
        // not in a nested graph.
        assertEquals(R.id.workout_graph, nav.graph.findNode(R.id.addExerciseLogFragment)?.parent?.id)
    }
}
