/*
 * Checks two behaviours of RecipeCategoryAdapter.fillData under Robolectric. First, a selected id
 * that matches no category leaves getSelectedItem null. Second, the first fill tells a registered
 * observer enough to count every row. Each test builds its own adapter with a null constructor
 * argument, so the tests share no state.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeCategoryAdapterTest {

    @Test
    fun aSelectedIdThatMatchesNoCategoryGivesNoSelectedItem() {
        val adapter = RecipeCategoryAdapter(null)
        adapter.fillData(listOf(CategoryModel("c1", "soup", "s", "d")), "gone")

        assertNull(adapter.getSelectedItem())
    }

    @Test
    fun theFirstFillIsNotReportedAsAChangeOnly() {
        val adapter = RecipeCategoryAdapter(null)
        // the row count the list view works out from what it is told
        var rows = 0
        // The callbacks copy how a list view tracks its row count. A full change re-reads
        // itemCount, and insert or remove events adjust the count by their size.
        // onItemRangeChanged keeps its default no-op, so a fill reported only as changed items
        // would leave rows at 0.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })

        // Two categories with c1 selected: rows reaches 2 either through onChanged reading
        // itemCount or through an insert of 2.
        adapter.fillData(listOf(CategoryModel("c1", "soup", "s", "d"), CategoryModel("c2", "salad", "s", "d")), "c1")

        assertEquals(2, rows)
    }
}
