/*
 * Room DAO over the food_fact table, offering single-row lookups by objectId or by food and unit,
 * list lookups by one or several food ids, and a bulk insert that replaces conflicting rows.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model.FoodFactEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FoodFactDao : GeneralDao {

    @Query("Select * From food_fact where objectId == :id limit 1")
    fun getFoodFactById(id: String): FoodFactEntity

    /**
     * There is no limit clause here, so if several rows share the food and unit pair, Room returns
     * just one of them.
     */
    @Query("Select * From food_fact where foodId == :foodId and foodUnitId == :unitId")
    fun getFoodFactByFoodIdUnitId(
        foodId: String,
        unitId: String
    ): FoodFactEntity

    @Query("Select * From food_fact Where foodId In (:foodIds)")
    fun getFoodFactsByFoodIds(
        foodIds: List<String>
    ): List<FoodFactEntity>

    @Query("Select * From food_fact Where foodId == :foodId")
    fun getFoodFactsByFoodId(
        foodId: String
    ): List<FoodFactEntity>

    /**
     * Rows with a null foodId are left out of the full listing.
     */
    @Query("Select * From food_fact Where foodId is not null")
    fun getFoodFacts(): List<FoodFactEntity>

    /**
     * With REPLACE, a row that conflicts with an existing one on its key overwrites it, which lets
     * this insert serve as the upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createFoodFacts(foodFactEntity: List<FoodFactEntity>)
}
