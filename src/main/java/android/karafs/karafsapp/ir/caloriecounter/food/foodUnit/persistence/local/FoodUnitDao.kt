/*
 * Room queries over food_unit. Every read skips rows whose isDeleted flag is set, which Room
 * stores as 0 or 1, so soft-deleted units stay in the table but are never returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.model.FoodUnitEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FoodUnitDao : GeneralDao {
    @Query("SELECT * FROM food_unit Where objectId= :id and isDeleted = 0")
    fun getFoodUnitById(id:String): FoodUnitEntity

    /**
     * Unknown or deleted ids are simply absent from the result, and without an ORDER BY the rows
     * need not follow the order of ids.
     */
    @Query("SELECT * FROM food_unit Where objectId in (:ids) and isDeleted = 0")
    fun getFoodUnitByIds(ids:List<String>): List<FoodUnitEntity>

    @Query("SELECT * FROM food_unit Where isDeleted = 0")
    fun getFoodUnitList(): List<FoodUnitEntity>

    /**
     * With the replace conflict strategy, a duplicate objectId replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createFoodUnitList(foodUnitList: List<FoodUnitEntity>)
}
