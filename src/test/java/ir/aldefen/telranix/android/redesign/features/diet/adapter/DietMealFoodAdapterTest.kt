/*
 * Checks that DietMealFoodAdapter.fillData, called a second time with an equal list of 30 foods,
 * does not move the rows on screen. The list is scrolled to row 20 and its first visible position
 * is recorded. After the refill and an idle main looper, that position must be the same and all 30
 * items must still be present.
 */
package ir.aldefen.telranix.android.redesign.features.diet.adapter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.diet.model.ViewFood
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DietMealFoodAdapterTest {

    /**
     * Each call builds 30 new but equal ViewFood objects, so the second fill has the same content
     * in new instances.
     */
    private fun foods() = (1..30).map {
        ViewFood("f$it", "u", "food $it", 1f, 10f, 100f, "unit", false, MealType.LUNCH, "m", DietMealStatus.PENDING)
    }.toMutableList()

    @Test
    fun aSecondFillKeepsTheRowsInPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        val layoutManager = LinearLayoutManager(activity)
        list.layoutManager = layoutManager
        // as the selected-package sheet sets it up
        list.itemAnimator = null
        val adapter = DietMealFoodAdapter()
        list.adapter = adapter
        activity.setContentView(list)
        adapter.fillData(foods())
        ShadowLooper.idleMainLooper()
        // Scrolling away from the top means a reset to row 0 after the refill would change the
        // recorded first position.
        list.scrollToPosition(20)
        ShadowLooper.idleMainLooper()
        val first = layoutManager.findFirstVisibleItemPosition()

        // the sheet's data arrives again (e.g. after its view is made anew) while the rows are shown
        adapter.fillData(foods())
        ShadowLooper.idleMainLooper()

        assertEquals(30, layoutManager.itemCount)
        assertEquals(first, layoutManager.findFirstVisibleItemPosition())
    }

}
