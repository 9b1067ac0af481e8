/*
 * Opens the diet settings navigation graph in a bare, themed activity for a user who is signed up
 * before each test. It then enters a goal weight of 300 and confirms. The test checks that the
 * goal field shows the weight range message and that navigation stays on the same screen.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** The diet settings (re_generate_diet_graph, which home's diet card opens) of a signed-up adult. */
class ReGenerateDietScreenTest : BackendStandInHarness(foodScreenModules) {

    /**
     * Runs before every test, so each test starts with an adult profile whose weight the screen
     * can load.
     */
    @Before
    fun signUp() = DashboardHomeTest.signUpByCode(server, "09120000031")

    @Test
    fun aGoalWeightOutOfRangeIsRefusedOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // TextInputLayout needs a Material theme when it inflates, so the theme is applied to
            // the activity before setup creates its views.
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        val host = NavHostFragment.create(R.navigation.re_generate_diet_graph)
        // commitNow adds the host at once, so its first destination exists before the wait below.
        // Making the host the primary navigation fragment lets its controller handle back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // the profile's weight fills the current weight
        waitFor { activity.findViewById<TextInputLayout>(R.id.outlinedTextFieldCurrentWeight).editText!!.text.isNotEmpty() }
        val goal = activity.findViewById<TextInputLayout>(R.id.outlinedTextFieldWeightGoal)

        goal.editText!!.setText("300")
        activity.findViewById<View>(R.id.buttonConfirm).performClick()
        // Lets the click's validation and any navigation it starts finish before the assertions.
        settle()

        assertEquals(activity.getString(R.string.weight_range_message), goal.error?.toString())
        // Still being on fragmentReGenerateDiet shows that the refused value did not let confirm
        // move to another destination.
        assertEquals(R.id.fragmentReGenerateDiet, host.navController.currentDestination?.id)
    }
}
