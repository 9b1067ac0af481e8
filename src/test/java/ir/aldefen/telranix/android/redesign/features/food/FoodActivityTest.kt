/*
 * Drives FoodActivity's navigation in two ways. The first test starts the activity for dinner and
 * taps through its NavHostFragment, checking the destination after each settle(). The path runs
 * from the meal report, to the food sheet with its nested sections host on the all-foods tab, to
 * the quick-add form. The second test builds NavControllers over the main and food graphs, with
 * ScreenNavigator serving fragment and dialog destinations. It follows the actions sheet's
 * AI-result action from both graphs, checks that each one starts FoodActivity, and then launches
 * the first started intent to check that it opens the result screen with its analysis id.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.food.FoodNavigationGraphTest.ScreenNavigator
import ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsBottomSheetFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** FoodActivity opens a meal's report; its add button opens the food sheet, whose quick-add card opens the quick log form. */
class FoodActivityTest : BackendStandInHarness(foodScreenModules) {

    @Test
    fun theMealReportOpensTheFoodSheetAndItsQuickAddForm() {
        // The meal and the current time in milliseconds go in under 'meal' and 'time', the same
        // extras the other food tests start FoodActivity with.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FoodActivity::class.java)
            .putExtra("meal", Meal.DINNER).putExtra("time", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(FoodActivity::class.java, intent).setup().get()
        // The activity's navigation host; each step checks its controller's current destination.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // settle() comes before every read of the destination, so the start or tap before it has
        // had its work run first.
        settle()
        assertEquals(R.id.foodReportFragment, host.navController.currentDestination?.id)

        host.requireView().findViewById<View>(R.id.ll_add_food).performClick()
        settle()
        assertEquals(R.id.foodsFragment, host.navController.currentDestination?.id)
        // single() also fails if the sheet was added twice, for example by a second tap.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<FoodsBottomSheetFragment>().single()
        // the sheet's sections start on the all-foods tab
        val sections = sheet.childFragmentManager.findFragmentById(R.id.foodsFragmentContainer) as NavHostFragment
        // The sections have their own nested host inside the sheet, so its own controller is
        // checked here, not the activity's.
        assertEquals(R.id.allFoodFragment, sections.navController.currentDestination?.id)

        // The quick form is a destination of the activity's graph, not of the sheet's nested host,
        // so the outer controller is checked after the tap.
        sheet.requireView().findViewById<View>(R.id.quickAddCard).performClick()
        settle()
        assertEquals(R.id.addQuickFoodLogBottomSheetFragment, host.navController.currentDestination?.id)
    }

    // the actions sheet's AI result action carries FoodActivity's arguments: from home (MainActivity's graph, where the
    // sheet stands under add_food_graph) as from FoodActivity's meal report it starts FoodActivity on the saved result
    @Test
    fun anAiLogsActionsOpenItsPhotoResultFromHomeAndFromTheMealReport() {
        val context: Application = ApplicationProvider.getApplicationContext()
        // The log bundle enters the actions graph with the id that the result action later passes
        // on as analysisId.
        val log = Bundle().apply { putString("foodLogId", "analysis-1") }
        // Directions for the action from the actions sheet to the AI image result, carrying the
        // analysis id and the meal name DINNER.
        val toResult = FoodLogActionsBottomSheetFragmentDirections
            .actionFoodLogActionsBottomSheetFragmentToAiImageResultFragment("analysis-1", aiMeal = "DINNER")
        // A controller built from the application context alone. ScreenNavigator is registered for
        // both destination types these graphs use, so setGraph and navigate can run with no
        // activity or fragment host.
        fun controller(graph: Int) = NavController(context).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(graph)
        }
        // From home: the dashboard enters add_food_graph for dinner, the actions graph is entered
        // with the log, and then the result action runs.
        controller(R.navigation.main_graph).apply {
            navigate(R.id.action_dashboardFragment_to_add_food_graph, Bundle().apply { putSerializable("meal", Meal.DINNER) })
            navigate(R.id.food_log_actions_graph, log)
            navigate(toResult)
        }
        // From the meal report: the food graph enters the actions graph directly, and the same
        // result action runs.
        controller(R.navigation.food_graph).apply {
            navigate(R.id.action_foodReportFragment_to_food_log_actions_graph, log)
            navigate(toResult)
        }
        // The two activity starts are taken off the application's queue in order, so started[0] is
        // the one from home.
        val started = List(2) { shadowOf(context).nextStartedActivity }

        // Both starts must target FoodActivity, whichever graph the action ran in.
        started.forEach { assertEquals(FoodActivity::class.java.name, it.component?.className) }
        // Launching home's intent shows that the arguments it carries are enough for FoodActivity
        // to open straight on the result.
        val result = Robolectric.buildActivity(FoodActivity::class.java, started[0]).setup().get()
        val host = result.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.aiImageResultFragment, host.navController.currentDestination?.id)
        // The id given to the directions arrives as the destination's analysisId argument.
        assertEquals("analysis-1", host.navController.currentBackStackEntry!!.arguments!!.getString("analysisId"))
    }
}
