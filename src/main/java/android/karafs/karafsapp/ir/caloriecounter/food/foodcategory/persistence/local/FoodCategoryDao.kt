/*
 * Room data access for the food_category table, offering a batch insert and a full-table read;
 * both are blocking calls made on the caller's thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.model.FoodCategoryEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FoodCategoryDao : GeneralDao {

    /**
     * With REPLACE, a category whose objectId already exists overwrites the old row, so a repeated
     * sync updates rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createFoodCategoryList(foodCategoriesEntity: List<FoodCategoryEntity>)

    @Query("SELECT * FROM food_category")
    fun getFoodCategoryList() : List<FoodCategoryEntity>
}
