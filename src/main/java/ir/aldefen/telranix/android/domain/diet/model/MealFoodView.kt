package ir.aldefen.telranix.android.domain.diet.model

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

/**
 * Represents a food item associated with a specific meal in a diet.
 *
 * @property id The id of the food item.
 * @property unitId The id of the unit of the food item.
 * @property name The name of the food item.
 * @property amount The amount of the food item.
 * @property gram The gram equivalent of the amount of the food item.
 * @property unit The unit of the food item.
 * @property isGram Whether the amount is given in grams.
 * @property meal The meal type.
 * @property mealId The id of the meal.
 * @property foodLogId The id of the food log.
 * @property foodFact The facts about the food item.
 */
data class MealFoodView(
    val id: String,
    val unitId: String,
    val name: String,
    val amount: Float,
    val gram: Float,
    val unit: String,
    val isGram: Boolean,
    val meal: MealType,
    val mealId: String,
    var foodLogId: String? = null,
    val foodFact: FoodFact
)
