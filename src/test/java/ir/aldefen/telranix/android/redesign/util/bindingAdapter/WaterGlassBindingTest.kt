/*
 * Inflates item_water under the app theme and wraps it in the generated ItemWaterBindingImpl with
 * no data-binding component. It binds a WaterGlassModel with status ADD together with a listener
 * that records the clicked data. The test then checks that the glass shows the empty-glass
 * drawable and that a click on the root hands the listener the same model object.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemWaterBindingImpl
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterGlassModel
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaterGlassBindingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aGlassToAddShowsTheEmptyGlassAndAClickHandsItsModelToTheListener() {
        val root = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_Telranix)).inflate(R.layout.item_water, null)
        // The binding is built straight on the inflated root, and null is passed for the
        // data-binding component.
        val binding = ItemWaterBindingImpl(null, root)
        val model = WaterGlassModel(WaterStatus.ADD, 3)
        var clicked: Any? = null
        binding.setDataModel(model)
        binding.setListener(object : GeneralBindingListener {
            override fun onHolderClicked(id: Int, data: Any?) {
                clicked = data
            }
        })
        // Applies the model and listener now, not on the next frame, so the asserts see the bound
        // state.
        binding.executePendingBindings()

        // Drawables loaded separately are different objects, so they are compared by their
        // constant state, which is shared when they come from the same resource.
        assertEquals(context.getDrawable(R.drawable.ic_glass_empty)!!.constantState, binding.glass.drawable.constantState)
        root.performClick()
        // assertSame checks that the listener received the very model instance that was bound.
        assertSame(model, clicked)
    }
}
