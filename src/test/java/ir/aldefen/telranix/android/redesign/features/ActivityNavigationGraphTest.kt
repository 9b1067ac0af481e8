package ir.aldefen.telranix.android.redesign.features

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.Navigator.Extras
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The main graph's ways into the activity reports and the log sheets they open. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ActivityNavigationGraphTest {

    /** Stands in for the fragment and dialog navigators, which need a fragment manager. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Destinations inflated from the graph are plain NavDestinations tied to this navigator.
         */
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the destination tells the controller that the navigation happened, so that
         * destination becomes current.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        /**
         * Every pop succeeds.
         */
        override fun popBackStack() = true
    }

    private val controller = NavController(ApplicationProvider.getApplicationContext<Context>()).apply {
        // Both navigators must be registered before setGraph, which needs a navigator for every
        // destination type in the graph.
        navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        setGraph(R.navigation.main_graph)
    }

    @Test
    fun theTargetTabOpensEachReportAndTheReportsOpenTheirForms() {
        controller.navigate(R.id.action_go_to_target_graph)
        controller.navigate(R.id.action_targetFragment_to_weight_graph)
        // Passes a selectedDate argument along with the action.
        controller.navigate(R.id.action_weightReportFragment_to_add_weight_graph, Bundle().apply { putLong("selectedDate", 5L) })
        assertEquals(R.id.addWeightFragment, controller.currentDestination?.id)

        // The target-tab action is still found from inside the weight form, since actions of
        // enclosing graphs apply there.
        controller.navigate(R.id.action_go_to_target_graph)
        controller.navigate(R.id.action_targetFragment_to_exercise_graph)
        controller.navigate(R.id.action_exerciseReportFragment_to_add_activity_log_graph)
        // The action out of the exercise picker leads to the add-log form.
        controller.navigate(R.id.action_exerciseFragment_to_AddExerciseLogFragment)
        assertEquals(R.id.addExerciseLogFragment, controller.currentDestination?.id)
    }

    @Test
    fun theDashboardOpensTheExercisePickerAndALoggedExercisesActions() {
        controller.navigate(R.id.action_dashboardFragment_to_add_activity_log_graph)
        assertEquals(R.id.exerciseFragment, controller.currentDestination?.id)

        // Pops the picker so the next dashboard action is resolved from where the first one
        // started.
        controller.popBackStack()
        controller.navigate(R.id.action_dashboardFragment_to_exercise_log_actions_graph)
        controller.navigate(R.id.action_exerciseLogActionsBottomSheetFragment_to_editQuickExerciseFragment)
        assertEquals(R.id.editQuickExerciseFragment, controller.currentDestination?.id)
    }
}
