/*
 * Room DAO for the food_category table; inserts come from the base DAO, and its queries read,
 * count and clear the whole table.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryEntity

@Dao
interface FoodCategoryDao : BaseDaoCoroutines<FoodCategoryEntity> {
    /**
     * Has no WHERE clause, so it removes every category row.
     */
    @Query("delete from food_category")
    fun deleteAllFoodCategory()

    /**
     * An empty table gives an empty list, not null.
     */
    @Query("SELECT * FROM food_category")
    fun getFoodCategoryList(): List<FoodCategoryEntity>

    @Query("SELECT COUNT(*) FROM food_category")
    fun getFoodCategoryCount(): Int
}
