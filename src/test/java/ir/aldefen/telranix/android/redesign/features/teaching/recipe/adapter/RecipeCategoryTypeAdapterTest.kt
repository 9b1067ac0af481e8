/*
 * Checks that RecipeCategoryTypeAdapter, refilled with a shorter list, notifies observers in a way
 * that lets them drop the extra rows.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeCategoryTypeAdapterTest {

    @Test
    fun aShorterCategoryListIsNotReportedAsAChangeOnly() {
        val adapter = RecipeCategoryTypeAdapter(null)
        adapter.fillData((1..3).map { CategoryRecipeModel("c$it", "category $it", "t", recipes = emptyList()) })
        // the row count the list view works out from what it is told
        var rows = 3
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })

        // The list goes from 3 categories to 1. A change-only notice would keep rows at 3, while
        // onChanged or a removal of 2 gives the expected 1.
        adapter.fillData(listOf(CategoryRecipeModel("c1", "category 1", "t", recipes = emptyList())))

        assertEquals(1, rows)
    }
}
