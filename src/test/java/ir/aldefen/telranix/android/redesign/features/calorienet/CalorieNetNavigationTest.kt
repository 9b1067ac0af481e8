package ir.aldefen.telranix.android.redesign.features.calorienet

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportFragment2Args
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard opens the calorie net report, and the report opens a meal's food report. */
@RunWith(RobolectricTestRunner::class)
class CalorieNetNavigationTest {

    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        override fun popBackStack() = true
    }

    @Test
    fun theDashboardOpensTheReportAndTheReportAMealsFoods() {
        val controller = NavController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        }
        controller.setGraph(R.navigation.main_graph)

        controller.navigate(R.id.action_dashboardFragment_to_calorieNetReportFragment)
        assertEquals(R.id.calorieNetReportFragment, controller.currentDestination?.id)

        controller.navigate(R.id.action_calorieNetReportFragment_to_food_graph, FoodReportFragment2Args(Meal.DINNER, false, 5L).toBundle())
        assertEquals(R.id.foodReportFragment, controller.currentDestination?.id)
    }
}
