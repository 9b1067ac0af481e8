/*
 * Room relation result that loads a meal along with its foods through the food_meal junction, and
 * also the junction rows themselves, which carry each food's amount.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Embedded
import androidx.room.Relation
import androidx.room.Junction
import ir.aldefen.telranix.android.data.food.food.local.model.FoodEntityV2
import ir.aldefen.telranix.android.data.food.food.local.model.FoodWithFactsAndUnitRatio

data class MealWithFoodList(
    @Embedded val meal: MealEntity,
    @Relation(
        entity = FoodEntityV2::class, parentColumn = "id", entityColumn = "id",
        associateBy = Junction(FoodMealEntity::class, parentColumn = "mealId", entityColumn = "foodId")
    )
    val foods: List<FoodWithFactsAndUnitRatio>,
    @Relation(parentColumn = "id", entityColumn = "mealId")
    val foodMealEntity: List<FoodMealEntity>
)
