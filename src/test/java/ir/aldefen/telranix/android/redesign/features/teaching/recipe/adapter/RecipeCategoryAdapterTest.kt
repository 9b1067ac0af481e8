package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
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
}
