/*
 * Room data access for the food_recipe table: three SELECT queries return entities, and one insert
 * writes a batch and replaces any row whose key conflicts.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.FoodRecipeEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FoodRecipeDao : GeneralDao {

    @Query("SELECT * FROM food_recipe")
    fun getFoodRecipeList(): List<FoodRecipeEntity>

    @Query("SELECT * FROM food_recipe WHERE objectId=:id")
    fun getFoodRecipeById(id: String): FoodRecipeEntity

    /**
     * Both columns are compared with the same argument and no wildcards are added, so the caller
     * must supply them, e.g. %soup% to match soup anywhere in a title.
     */
    @Query("SELECT * FROM food_recipe WHERE title like :query or description like :query")
    fun getFoodRecipeListByQuery(query: String): List<FoodRecipeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertFoodRecipes(foodRecipes: List<FoodRecipeEntity>)

}
