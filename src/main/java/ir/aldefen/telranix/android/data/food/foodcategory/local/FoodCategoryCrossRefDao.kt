/*
 * Room DAO for the version-two cross-reference entity: inserts come from the base DAO, and its one
 * query counts rows.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2

@Dao
interface FoodCategoryCrossRefDao : BaseDaoCoroutines<FoodCategoryCrossRefEntityV2> {
    /**
     * Counts foodCategoryV2 rows, reached through getV2FoodCategoryCount.
     */
    @Query("SELECT COUNT(*) FROM foodCategoryV2")
    fun getFoodCategoryCount(): Int
}
