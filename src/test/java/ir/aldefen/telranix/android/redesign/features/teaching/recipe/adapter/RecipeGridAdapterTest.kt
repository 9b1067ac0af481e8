package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeGridAdapterTest {

    private fun recipes(count: Int) = (1..count).map { RecipeModel("r$it", "recipe $it", "i", null, free = true) }

    @Test
    fun theNextPageIsReportedInsertedAfterTheShownRows() {
        val adapter = RecipeGridAdapter(recipes(2).toMutableList(), false, null)
        // what the grid is told about each change
        val told = ArrayList<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told.add("inserted $positionStart $itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { told.add("changed $positionStart $itemCount") }
        })

        // the view model hands over every recipe loaded so far: the 2 shown and 3 of the next page
        adapter.appendData(recipes(5))

        assertEquals(listOf("inserted 2 3"), told)
        assertEquals(5, adapter.itemCount)
    }
}
