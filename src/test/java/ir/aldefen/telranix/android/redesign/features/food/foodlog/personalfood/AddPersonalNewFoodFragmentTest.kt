/*
 * Two tests show AddPersonalNewFoodFragment on a bare AppCompatActivity themed with Theme_Telranix
 * and read its views after idling the main looper. The first opens the form with no foodId, types
 * into the saturated fat field and checks that only that field's unit label is filled. The second
 * first stores a personal food through AddPersonalFoodUseCase. It then opens the sheet with that
 * foodId and checks that the stored saturated fat is loaded into its own field.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.AddPersonalFoodUseCase
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The new personal food form: each nutrient field shows its own unit once something is typed in it. */
class AddPersonalNewFoodFragmentTest : BackendStandInHarness(foodScreenModules) {

    @Test
    fun theSaturatedFatFieldShowsItsUnitAndLeavesThePolyUnsaturatedOneBlank() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so the activity, and the sheet shown on it, inflate with
        // the app theme's attributes.
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val sheet = AddPersonalNewFoodFragment()
        // An empty bundle carries no foodId, so the form opens for a new food.
        sheet.arguments = bundleOf()
        sheet.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()

        view.findViewById<EditText>(R.id.edit_text_saturated_fat_amount).setText("3")
        // Idling runs any work posted by the text change before the unit labels are read.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.unit_grams), view.findViewById<TextView>(R.id.text_view_saturated_fat_unit).text.toString())
        // The poly-unsaturated unit stays empty because nothing was typed into its own field.
        assertEquals("", view.findViewById<TextView>(R.id.text_view_poly_saturated_fat_unit).text.toString())
    }

    @Test
    fun aStoredFoodsSaturatedFatIsShownInItsOwnField() {
        runBlocking {
            // runBlocking makes sure the food is stored before the sheet is shown and asks for
            // pf1.
            koin.get<AddPersonalFoodUseCase>().executeUseCase(AddPersonalFoodUseCase.RequestValues(
                PersonalFood(objectId = "pf1", foodName = "کیک", calorie = 200f, protein = 2f, saturatedFat = 3f)))
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val sheet = AddPersonalNewFoodFragment()
        sheet.arguments = bundleOf("foodId" to "pf1")
        sheet.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()

        // The food loads asynchronously; waiting until the stored name is in the name field gives
        // the load time to reach the form before the saturated fat is checked.
        waitFor { view.findViewById<EditText>(R.id.edit_text_food_name).text.toString() == "کیک" }

        // The stored 3f comes back as "3.0", as Float.toString formats it.
        assertEquals("3.0", view.findViewById<EditText>(R.id.edit_text_saturated_fat_amount).text.toString())
    }
}
