package ir.aldefen.telranix.android.data.diet.local.model

import ir.aldefen.telranix.android.data.food.food.local.model.FoodWithFactsAndUnitRatio

/**
 * Foods and meal-food links are held as two separate lists, and nothing here requires their sizes
 * to match.
 */
data class MealWithFoodList(
    val meal: MealEntity,
    val foods: List<FoodWithFactsAndUnitRatio>,
    val foodMealEntity: List<FoodMealEntity>
)
