/*
 * Drives the shopping list screens through real navigation inside a themed activity. A
 * NavHostFragment loads the recipe graph with the shopping list graph as its start. A click on the
 * add view moves to the food sheet, and typing a name and tapping the suggestion row moves to the
 * log screen. The test checks that the log screen receives the name as its foodName argument.
 * settle() from the base class, which is given foodScreenModules, runs between each step and its
 * check.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The shopping list's add button opens its food sheet, and a typed food goes on to the list's log sheet. */
class ShoppingListFoodSheetTest : BackendStandInHarness(foodScreenModules) {

    @Test
    fun aTypedFoodIsCarriedToTheShoppingListLog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so later inflation resolves the
        // app's theme attributes.
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        // A plain FrameLayout carrying nav_host_fragment's id gives the NavHostFragment a
        // container to be added into.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.nav_host_fragment })
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        // the recipe graph as the recipe screen's shopping list action enters it
        val nav = host.navController
        // The start destination is changed before the graph is assigned, because assigning the
        // graph navigates at once to whatever start it holds.
        nav.graph = nav.navInflater.inflate(R.navigation.recipe_graph).apply { setStartDestination(R.id.shopping_list_graph) }
        settle()

        host.requireView().findViewById<android.view.View>(R.id.tvAddToShoppingList).performClick()
        settle()
        assertEquals(R.id.shoppingListFoodFragment, nav.currentDestination?.id)

        // single() fails if the food sheet is missing or present twice, so it also checks that
        // exactly one sheet is open among the host's child fragments.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ShoppingListFoodBottomSheetFragment>().single()
        sheet.requireView().findViewById<EditText>(R.id.search_component_et).setText("نان")
        settle()
        // The suggestion row is tapped only after the typed text has settled, so the sheet has
        // that text to pass on.
        sheet.requireView().findViewById<android.view.View>(R.id.layoutFoodSuggestion).performClick()
        settle()

        assertEquals(R.id.shoppingListLogFragment, nav.currentDestination?.id)
        assertEquals("نان", nav.currentBackStackEntry?.arguments?.getString("foodName"))
    }
}
