/*
 * Drives a NavController over the app's main graph, following the tab actions and then each
 * screen's generated directions. After each step it checks the current destination's id and, for
 * the tabs, its label, which holds the tab's TabPosition value. Arguments passed through
 * directions are read back from the current back-stack entry.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.home.TabPosition
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeFragmentDirections
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragmentDirections
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListFoodBottomSheetFragmentDirections
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListFragmentDirections
import ir.aldefen.telranix.android.redesign.features.teaching.workout.WorkoutFragmentDirections
import ir.aldefen.telranix.android.redesign.features.teaching.workout.details.WorkoutDetailFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** MainActivity's recipe and workout tab actions over the main graph, then the tabs' own directions. */
@RunWith(RobolectricTestRunner::class)
class TeachingTabsNavigationTest {

    // the graph as MainActivity's NavHostFragment holds it; its fragments and sheets only recorded, not shown
    private val nav = NavController(ApplicationProvider.getApplicationContext()).apply {
        // Registered before setGraph, because inflating a graph needs a navigator for every
        // destination type it names and fails on an unknown one.
        listOf("fragment", "dialog").forEach { name ->
            navigatorProvider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        setGraph(R.navigation.main_graph)
    }

    /**
     * Gives the current destination as an id and label pair; a destination with no label gives
     * null as the second value.
     */
    private fun at() = nav.currentDestination!!.let { it.id to it.label?.toString() }

    @Test
    fun theTabsOpenTheirScreensAndTheScreensTheirActions() {
        nav.navigate(R.id.action_go_to_recipesFragment)
        assertEquals(R.id.recipesFragment to TabPosition.RECIPE.value, at())
        nav.navigate(RecipeFragmentDirections.actionRecipesFragmentToRecipeDetailFragment2("rp1", "", ""))
        // Navigating to a nested graph lands on its start destination, which here is the shopping
        // list.
        nav.navigate(RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToShoppingListGraph())
        assertEquals(R.id.shoppingListFragment, at().first)
        nav.navigate(ShoppingListFragmentDirections.actionShoppingListFragmentToShoppingListLogFragment("نان"))
        assertEquals(R.id.shoppingListLogFragment, at().first)

        // This action is reachable while the controller is deep in the recipe tab's shopping list.
        nav.navigate(R.id.action_go_to_workout_fragment)
        assertEquals(R.id.workoutFragment to TabPosition.WORKOUT.value, at())
        nav.navigate(WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutSearchFragment())
        assertEquals(R.id.workoutSearchFragment, at().first)
    }

    @Test
    fun theShoppingListsFoodPickerAndTheWorkoutDetailsAddButtonOpenTheirSheets() {
        nav.navigate(R.id.action_go_to_recipesFragment)
        nav.navigate(R.id.action_recipesFragment_to_shopping_list_graph)
        nav.navigate(ShoppingListFragmentDirections.actionShoppingListFragmentToShoppingListFoodFragment())
        assertEquals(R.id.shoppingListFoodFragment, at().first)
        nav.navigate(ShoppingListFoodBottomSheetFragmentDirections.actionShoppingListFoodFragmentToShoppingListLogFragment("نان"))
        assertEquals(R.id.shoppingListLogFragment, at().first)

        nav.navigate(R.id.action_go_to_workout_fragment)
        nav.navigate(R.id.action_workoutFragment_to_workoutDetailFragment)
        nav.navigate(WorkoutDetailFragmentDirections.actionWorkoutDetailFragmentToAddExerciseLogFragment("ex1", Date(), 12L, true))
        assertEquals(R.id.addExerciseLogFragment, at().first)
        // The true passed as the last direction argument comes back as the isFromWorkout argument
        // of the new back-stack entry.
        assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getBoolean("isFromWorkout"))
    }
}
