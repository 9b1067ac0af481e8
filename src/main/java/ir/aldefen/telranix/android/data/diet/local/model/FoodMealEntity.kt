/*
 * Junction row linking a meal to a food with an amount; the composite key allows each pair only
 * once.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Entity
@Entity(tableName = "food_meal", primaryKeys = ["mealId", "foodId"])
data class FoodMealEntity(
    val mealId: String,
    val amount: Float,
    val foodId: String,
)
