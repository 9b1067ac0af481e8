/*
 * Walks the main navigation graph with a NavController whose fragment and dialog navigators are
 * replaced by ScreenNavigator, so destinations are reached without creating any fragment. JUnit
 * builds a new instance, and so a fresh controller at the graph's start, for each test. The first
 * test chains drawer and nested-graph actions, each step starting from where the last one left the
 * back stack. The second follows the dashboard's action to the automatic plan screen.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2Directions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's graph reaching the profile, challenge, GLP-1 and diet screens through the actions the code navigates. */
@RunWith(RobolectricTestRunner::class)
class PlanGraphsTest {

    /** Stands in for the fragment and dialog navigators, which need a fragment manager. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the destination tells the controller the move happened, so currentDestination
         * becomes that destination.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        override fun popBackStack() = true
    }

    private val controller = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        setGraph(R.navigation.main_graph)
    }

    @Test
    fun theDrawersProfileOpensItsEditSheetsAndTheOtherEntriesReachTheirScreens() {
        // A global action into the nested profile graph, which must land on its start,
        // profileFragment.
        controller.navigate(R.id.action_go_to_profile_graph)
        assertEquals(R.id.profileFragment, controller.currentDestination?.id)
        // The generated Args class parses the arguments stored in the back-stack entry, which
        // proves the action carries gender and name.
        controller.navigate(UserProfileFragmentDirections.actionProfileFragmentToEditNameAndGenderBottomSheetFragment(Sex.FEMALE, "Sara"))
        val args = EditNameAndGenderBottomSheetFragmentArgs.fromBundle(
            controller.getBackStackEntry(R.id.editNameAndGenderBottomSheetFragment).arguments!!)
        assertEquals(Sex.FEMALE to "Sara", args.gender to args.name)

        // The challenge action gets its challengeId in a plain Bundle rather than through
        // generated Directions.
        controller.navigate(R.id.action_go_to_challenge_graph, Bundle().apply { putString("challengeId", "ch1") })
        assertEquals(R.id.challengeFragment, controller.currentDestination?.id)
        controller.navigate(R.id.action_go_to_target_graph)
        // From the target graph, its action leads into the GLP-1 setup graph, whose first screen
        // must be glp1SetupFragment.
        controller.navigate(R.id.action_targetFragment_to_glp1_setup_graph)
        assertEquals(R.id.glp1SetupFragment, controller.currentDestination?.id)
        // The diet regeneration graph is reached by its own id, then its screen's action leads
        // into the diet method graph.
        controller.navigate(R.id.re_generate_diet_graph)
        controller.navigate(R.id.action_fragmentReGenerateDiet_to_diet_method_graph)
        assertEquals(R.id.dietSelectMethodFragment, controller.currentDestination?.id)
    }

    @Test
    fun theDashboardOpensTheAutomaticPlanWhenTheUserNeedsOne() {
        controller.navigate(DashboardFragment2Directions.actionDashboardFragmentToAutoGenerateCalorieMeterPlanFragment())
        assertEquals(R.id.autoGenerateCalorieMeterPlanFragment, controller.currentDestination?.id)
    }
}
