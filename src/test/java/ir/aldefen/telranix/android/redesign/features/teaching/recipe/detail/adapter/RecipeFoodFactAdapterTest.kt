/*
 * Checks that RecipeFoodFactAdapter, refilled with fewer facts, notifies a registered observer so
 * that it can shrink its row count to match.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeFoodFactAdapterTest {

    /**
     * Builds count facts named fact 1 to fact count, with amounts 1f to count and the unit g.
     */
    private fun facts(count: Int) = (1..count).map { FoodFactNameAmountModel("fact $it", it.toFloat(), "g") }

    @Test
    fun aShorterListIsNotReportedAsAChangeOnly() {
        val adapter = RecipeFoodFactAdapter()
        adapter.fillData(facts(3))
        // the row count the list view works out from what it is told
        var rows = 3
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })

        // Going from 3 facts to 1 needs onChanged or a removal of 2. A notice of changed items
        // alone would leave rows at 3.
        adapter.fillData(facts(1))

        assertEquals(1, rows)
    }
}
