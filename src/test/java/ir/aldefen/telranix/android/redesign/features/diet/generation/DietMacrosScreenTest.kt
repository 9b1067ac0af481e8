/*
 * Opens DietMacrosFragment inside a real NavHostFragment using diet_method_graph, with the graph's
 * start destination replaced. The activity is an AppCompatActivity themed with the app's theme,
 * and Koin is started globally on the app's modules so that the screen's dependencies resolve. The
 * test collects the text of every TextView under the content view. It checks that the calorie,
 * protein, carbohydrate and fat titles appear in that order and that all three macro tips appear.
 * @After closes OpenScreens and then stops Koin.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import ir.aldefen.telranix.android.payment.di.paymentModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.foodKoinModule
import ir.aldefen.telranix.android.redesign.features.glp1.glp1Module
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.target.targetKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.host.AndroidKeyStoreStandIn

/** The macros screen opened through diet_method_graph with the app's Koin modules shows its macro rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DietMacrosScreenTest.App::class)
class DietMacrosScreenTest {

    /**
     * Makes the Robolectric application an AppController, so AppController's own startup runs.
     */
    class App : AppController()

    /**
     * Runs once for each test instance, so once for each test. The key store is replaced first,
     * before any object built by Koin can reach for it.
     */
    init {
        AndroidKeyStoreStandIn.install()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The modules are loaded together so that whatever the fragment and its view model ask
            // Koin for can be resolved. If one were missing, resolution would fail when the screen
            // is built.
            modules(retrofitModule, roomModule, trackingKoinModule, accountKoinModule, dietKoinModule, weightKoinModule,
                profileKoinModule, shopKoinModule, mainModule, foodKoinModule, exerciseKoinModule, waterKoinModule,
                stepLogKoinModule, targetKoinModule, glp1Module, paymentModule, syncDataModule, userScenario)
        }
    }

    @After
    fun stop() {
        OpenScreens.close()
        stopKoin()
    }

    /**
     * Collects texts depth-first in child order. Subclasses of TextView, such as Button, count
     * too, and other views that are not groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMacrosScreenShowsCalorieProteinCarbohydrateAndFat() {
        // The theme is set before setup() creates the activity, so the views inflate with the
        // app's theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController is ready on the next
        // line. Making it the primary navigation fragment lets it handle back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Replacing the start destination opens the macros screen directly. The empty Bundle
        // serves as the start arguments.
        host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.diet_method_graph)
            .apply { setStartDestination(R.id.dietMacrosFragment) }, Bundle())
        // Runs the work pending on the main thread, such as fragment creation and posted updates,
        // before the texts are read.
        ShadowLooper.idleMainLooper()

        val shown = texts(activity.findViewById(android.R.id.content))
        val titles = listOf(R.string.calorie, R.string.protein, R.string.carbohydrate, R.string.fat).map { activity.getString(it) }
        // Filtering the shown texts down to the four titles and comparing the result with the list
        // checks both presence and order. A title shown twice would make the lists differ.
        assertEquals(titles, shown.filter { it in titles })
        // Each of the three tips must be found among the shown texts.
        assertEquals(3, listOf(R.string.macro_food_tip, R.string.macro_activity_tip, R.string.macro_target_tip)
            .count { activity.getString(it) in shown })
    }
}
