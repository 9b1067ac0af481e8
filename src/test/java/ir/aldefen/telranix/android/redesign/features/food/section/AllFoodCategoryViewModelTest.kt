/*
 * Two tests wire AllFoodCategoryViewModel by hand through GetAllFoodCategory,
 * FoodCategoryRepository and FoodCategoryLocalRepository over an in-memory Room database, with
 * Dispatchers.Unconfined as the local repository's dispatcher. Each test seeds categories with
 * syncFoodCategories, asks the view model for the list, and idles the main looper once before
 * reading mResponse. The result must therefore be posted within that single idle.
 */
package ir.aldefen.telranix.android.redesign.features.food.section

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.foodcategory.FoodCategoryRepository
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryLocalRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.GetAllFoodCategory
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The food category tab: categories stored in the database reach the screen by name. */
@RunWith(RobolectricTestRunner::class)
class AllFoodCategoryViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun storedCategoriesAreListedByName() {
        val repository = FoodCategoryRepository(
            FoodCategoryLocalRepository(db.foodCategoryDao(), db.foodCategoryCrossRefDao(), Dispatchers.Unconfined)
        )
        runBlocking { repository.syncFoodCategories(listOf(FoodCategory("c1", "Breakfast", false))) }
        val viewModel = AllFoodCategoryViewModel(GetAllFoodCategory(repository))

        viewModel.getFoodCategoryList()
        // This single idle is all the time the result gets; if mResponse is still unset, the !!
        // below fails the test.
        shadowOf(Looper.getMainLooper()).idle()

        val categories = viewModel.mResponse.value!!
        // Pairs of objectId and name check that both fields are mapped from the stored row.
        assertEquals(listOf("c1" to "Breakfast"), categories.map { it.objectId to it.name })
    }

    @Test
    fun categoriesStoredWithoutADeletedFlagAreListed() {
        val repository = FoodCategoryRepository(
            FoodCategoryLocalRepository(db.foodCategoryDao(), db.foodCategoryCrossRefDao(), Dispatchers.Unconfined)
        )
        runBlocking {
            // c1 is stored with a false flag and c2 with null; both must be listed, so a null flag
            // must not hide a category.
            repository.syncFoodCategories(listOf(FoodCategory("c1", "Breakfast", false), FoodCategory("c2", "Lunch", null)))
        }
        val viewModel = AllFoodCategoryViewModel(GetAllFoodCategory(repository))

        viewModel.getFoodCategoryList()
        shadowOf(Looper.getMainLooper()).idle()

        // mapNotNull drops null ids, and sorted makes the check independent of the order the query
        // returns.
        assertEquals(listOf("c1", "c2"), viewModel.mResponse.value!!.mapNotNull { it.objectId }.sorted())
    }
}
