/*
 * Checks navigation graphs without real screens: each test builds a NavController whose fragment
 * and dialog navigators are stubs, sets a graph, follows actions by id with argument bundles, and
 * asserts the current destination and the arguments stored on back-stack entries. Arguments the
 * caller leaves out are read back to show that the graph's defaults fill them. Actions that lead
 * to FoodActivity are checked through the activities the Robolectric application records as
 * started.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.calorienet.CalorieNetReportFragment2Directions
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportFragment2Args
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** FoodActivity's graph, driven through the actions and arguments its screens use. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FoodNavigationGraphTest {

    /** Stands in for the fragment and dialog navigators, which need a fragment manager. */
    class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Inflation asks the navigator named by each XML element for a destination, so these
         * screens become plain NavDestinations that still carry the ids, arguments and actions
         * declared in the graph.
         */
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the given destination tells the controller the navigation happened, so it
         * pushes the entry and currentDestination moves; a null result would leave the back stack
         * unchanged.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        /**
         * Returning true lets the controller remove the top entry, which the pops in the last two
         * tests need.
         */
        override fun popBackStack() = true
    }

    /**
     * The constructor already registers the graph and activity navigators. These two must be added
     * before setGraph, because inflation needs a navigator for every element.
     */
    private fun controller(): NavController {
        val context: Context = ApplicationProvider.getApplicationContext()
        return NavController(context).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        }
    }

    @Test
    fun reportOpensTheFoodSheetAndTheSheetOpensTheLogForms() {
        val controller = controller()
        // The Safe Args bundle becomes the start destination's arguments, and the assertion shows
        // that food_graph starts at the report.
        controller.setGraph(R.navigation.food_graph, FoodReportFragment2Args(Meal.DINNER, false, 5L).toBundle())
        assertEquals(R.id.foodReportFragment, controller.currentDestination?.id)

        controller.navigate(
            R.id.action_foodReportFragment_to_add_food_graph,
            Bundle().apply { putSerializable("meal", Meal.DINNER); putLong("time", 5L) }
        )
        assertEquals(R.id.foodsFragment, controller.currentDestination?.id)
        // "from" is left out by the caller: the graph gives its default
        val sheetArgs = controller.getBackStackEntry(R.id.foodsFragment).arguments!!
        assertEquals(TrackingSource.Unknown, sheetArgs.getSerializable("from"))

        // No bundle is passed here: the quick log sheet is pushed over the foods list, and the
        // emoji sheet is then reached from it with an int argument.
        controller.navigate(R.id.action_foodsFragment_to_addQuickFoodLogBottomSheetFragment)
        controller.navigate(R.id.action_addQuickFoodLogBottomSheetFragment_to_emojiBottomSheetFragment, Bundle().apply { putInt("emojiNumber", 3) })
        assertEquals(R.id.emojiBottomSheetFragment, controller.currentDestination?.id)
    }

    @Test
    fun aLoggedItemOpensItsActionsAndTheEditFormOfItsKind() {
        val controller = controller()
        controller.setGraph(R.navigation.food_graph)

        controller.navigate(R.id.action_foodReportFragment_to_food_log_actions_graph, Bundle().apply { putString("foodLogId", "log-1") })
        assertEquals(R.id.foodLogActionsBottomSheetFragment, controller.currentDestination?.id)
        // the defaults of the actions sheet come from the graph
        val args = controller.getBackStackEntry(R.id.foodLogActionsBottomSheetFragment).arguments!!
        assertEquals(1, args.getInt("foodLogCount"))

        controller.navigate(R.id.action_foodLogActionsBottomSheetFragment_to_editQuickFoodLogBottomSheetFragment,
            Bundle().apply { putString("foodLogId", "log-1") })
        assertEquals(R.id.editQuickFoodLogBottomSheetFragment, controller.currentDestination?.id)
    }

    @Test
    fun theDashboardOpensTheCalorieNetReportAndItAMealsFoods() {
        val controller = controller()
        controller.setGraph(R.navigation.main_graph)
        controller.navigate(R.id.action_dashboardFragment_to_calorieNetReportFragment)
        assertEquals(R.id.calorieNetReportFragment, controller.currentDestination?.id)

        // The report's Safe Args bundle doubles as the action's arguments, so food_graph starts
        // the same way from the calorie net report as in the first test.
        controller.navigate(R.id.action_calorieNetReportFragment_to_food_graph, FoodReportFragment2Args(Meal.DINNER, false, 5L).toBundle())
        assertEquals(R.id.foodReportFragment, controller.currentDestination?.id)
    }

    @Test
    fun theDashboardsFoodSheetOpensTheVoiceAndPhotoLogsInFoodActivity() {
        // MainActivity's graph: the sheet's voice and AI cards navigate by their actions to FoodActivity (whose AI
        // screens finish it), with the argument that picks the log
        val controller = controller()
        controller.setGraph(R.navigation.main_graph)
        controller.navigate(R.id.action_dashboardFragment_to_add_food_graph, Bundle().apply { putSerializable("meal", Meal.DINNER) })
        // The shadow application keeps the activities started through the application context, and
        // nextStartedActivity returns and removes them oldest first.
        val phone = shadowOf(ApplicationProvider.getApplicationContext<Application>())

        // The activity navigator starts FoodActivity and returns null, so neither action pushes an
        // entry and the controller stays on the food sheet, as the last assertion checks.
        val opened = listOf(R.id.action_go_to_voice_onboarding, R.id.action_go_to_ai_onboarding).map { action ->
            controller.navigate(action, Bundle().apply { putSerializable("meal", Meal.DINNER) })
            val intent = phone.nextStartedActivity
            // The activity navigator copies the navigation arguments into the intent extras, which
            // is where FoodActivityArgs reads the meal and both flags from.
            val args = FoodActivityArgs.fromBundle(intent.extras!!)
            listOf(intent.component?.className, args.meal, args.openVoiceOnboarding, args.openAiOnboarding)
        }

        assertEquals(listOf(
            listOf(FoodActivity::class.java.name, Meal.DINNER, true, false),
            listOf(FoodActivity::class.java.name, Meal.DINNER, false, true)), opened)
        assertEquals(R.id.foodsFragment, controller.currentDestination?.id)
    }

    @Test
    fun theCalorieNetReportOpensTheExerciseAndStepReports() {
        val controller = controller()
        controller.setGraph(R.navigation.main_graph)
        controller.navigate(R.id.action_dashboardFragment_to_calorieNetReportFragment)
        // The direction carries 5L and 2, and reading chartIndex 2 from the entry shows that the
        // second value reaches the exercise report.
        controller.navigate(CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToExerciseGraph(5L, 2))
        assertEquals(R.id.exerciseReportFragment, controller.currentDestination?.id)
        assertEquals(2, controller.getBackStackEntry(R.id.exerciseReportFragment).arguments!!.getInt("chartIndex"))

        // Popping the exercise report also drops its emptied nested graph, so the calorie net
        // report is current again and its step action resolves.
        controller.popBackStack()
        controller.navigate(CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToStepGraph(5L, 2))
        assertEquals(R.id.stepReportFragment2, controller.currentDestination?.id)
    }

    @Test
    fun theFoodSheetSectionsSwitchByTheToggleActions() {
        val controller = controller()
        controller.setGraph(R.navigation.section_food_graph)
        assertEquals(R.id.allFoodFragment, controller.currentDestination?.id)

        controller.navigate(R.id.action_go_to_RecentFoodFragment)
        controller.navigate(R.id.action_go_to_BookmarkedFoodFragment)
        assertEquals(R.id.bookmarkedFoodFragment, controller.currentDestination?.id)
        // each switch replaces the section: back leaves the sheet's graph
        controller.popBackStack()
        // A null destination means the back stack is empty, so neither allFoodFragment nor
        // recentFoodFragment was left beneath the bookmarked section.
        assertEquals(null, controller.currentDestination)
    }
}
