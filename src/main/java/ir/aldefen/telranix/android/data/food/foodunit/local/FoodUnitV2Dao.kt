/*
 * Declares the Room queries on the foodUnitV2 table, with inserts inherited from
 * BaseDaoCoroutines. These functions are not suspend, so callers run them on a background
 * dispatcher, as FoodUnitLocalRepository does.
 */
package ir.aldefen.telranix.android.data.food.foodunit.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitEntityV2

/**
 * Dao for inserting FoodUnit into database by it's [FoodUnitEntityV2] local entity model
 *
 */
@Dao
interface FoodUnitV2Dao : BaseDaoCoroutines<FoodUnitEntityV2> {

    /**
     * Room expands the list into the IN clause; an empty list matches nothing, and duplicate ids
     * still return each row once.
     */
    @Query("SELECT * FROM foodUnitV2 WHERE id IN (:ids)")
    fun getV2FoodUnitByIds(ids: MutableList<String>): MutableList<FoodUnitEntityV2>

    @Query("SELECT COUNT(*) FROM foodUnitV2")
    fun getFoodUnitCount(): Int

    /**
     * Finds the highest updatedAt by sorting descending and keeping only the first row.
     */
    @Query("SELECT updatedAt FROM foodUnitV2 ORDER BY updatedAt DESC LIMIT 1")
    fun getFoodUnitLastUpdatedAt(): String

    @Query("SELECT * FROM foodUnitV2")
    fun getV2FoodUnits(): MutableList<FoodUnitEntityV2>
}
