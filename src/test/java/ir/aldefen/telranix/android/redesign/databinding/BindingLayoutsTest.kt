/*
 * Inflates data-binding and view-binding layouts under Robolectric and checks that the bindings
 * reach the right views and show what their variables hold. Each binding implementation is built
 * straight from an inflated root with a null binding component. executePendingBindings runs before
 * any view is read, so the variables set before it are applied. The last test pins raw resource
 * ids to their names.
 */
package ir.aldefen.telranix.android.redesign.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodUnitModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Inflating through the app's theme lets the layouts' theme attributes resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_Telranix))

    @Test
    fun ingredientRowFindsItsViewsByTagAndShowsTheUnitWhenThereIsNoAmount() {
        val root = inflater.inflate(R.layout.item_recipe_ingredient, null)
        // Built over the inflated root, so its fields are the views already in that tree.
        val binding = ItemRecipeIngredientBindingImpl(null, root)
        binding.setModel(IngredientModel("i1", 0f, IngredientFoodModel("f1", "برنج"), IngredientFoodUnitModel("u1", "پیمانه")))
        // With an amount of 0, this text is not what the count view shows, as the assertions
        // check.
        binding.setAmountAndUnit("۲ پیمانه")
        binding.executePendingBindings()

        assertEquals("برنج", binding.ingredientName.text.toString())
        // The count view falls back to the unit's name when the ingredient has no amount.
        assertEquals("پیمانه", binding.ingredientCount.text.toString())
        // The binding's field is the same view object as the one in the inflated tree.
        assertSame(root.findViewById<View>(R.id.vDivider), binding.vDivider)
    }

    @Test
    fun editWeightSheetShowsTheWeightInItsFieldAndHandsClicksToTheListener() {
        val binding = BottomSheetEditWeightBindingImpl(null, inflater.inflate(R.layout.bottom_sheet_edit_weight, null))
        var clicked: View? = null
        binding.setCurrentWeight("۷۲")
        // Records the view that was clicked.
        binding.setListener(View.OnClickListener { clicked = it })
        binding.executePendingBindings()

        // The current weight text lands in the field's EditText.
        assertEquals("۷۲", binding.outlinedTextField.editText!!.text.toString())
        binding.submit.performClick()
        // The listener receives the submit view itself.
        assertSame(binding.submit, clicked)
    }

    @Test
    fun activityCardShowsZeroCaloriesBeforeAnyLogIsSet() {
        val binding = ViewDashboardActivityBindingImpl(null, inflater.inflate(R.layout.view_dashboard_activity, null))
        // With no variables set, the card still formats its total with 0.
        binding.executePendingBindings()

        assertEquals(context.getString(R.string.calorie_amount_int, 0), binding.tvTotalCalorie.text.toString())
    }

    @Test
    fun viewBindingFindsItsChildById() {
        // its nav host is a NavHostFragment, which only a FragmentActivity can hold
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflating through the activity's inflater gives the nav host fragment a FragmentActivity
        // to live in.
        val binding = ActivityGeneralFragmentContainerBinding.inflate(activity.layoutInflater)
        assertSame(binding.root.findViewById<View>(R.id.nav_host_fragment), binding.navHostFragment)
    }

    @Test
    fun integerIdsTheCodeHoldsResolveToTheirResources() {
        val res = context.resources
        // These literal ids must keep resolving to these entry names; any renumbering of resources
        // breaks these assertions.
        assertEquals("activity_about_us", res.getResourceEntryName(2131558429))
        assertEquals("previousWeight", res.getResourceEntryName(2131363592))
        assertEquals("telranix_logo_notification", res.getResourceEntryName(0x7f080340))
        // A string resource formatted with two arguments; the test checks only that both values
        // appear in the text.
        val stepInfo = res.getString(2132018223, 1000, 9)
        assertTrue(stepInfo, stepInfo.contains("1000") && stepInfo.contains("9"))
    }
}
