/*
 * Room deletes on food_meal: drop clears every row, while deleteFoodMeal removes only the rows for
 * one meal_id and does nothing when none match.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.FoodMealEntity

@Dao
interface DietFoodMealDao : BaseDaoCoroutines<FoodMealEntity> {

    @Query("DELETE FROM food_meal")
    fun drop()

    @Query("DELETE FROM food_meal WHERE meal_id = :mealId")
    fun deleteFoodMeal(mealId: String)

}
