package ir.aldefen.telranix.android.domain.diet.model

/**
 * Represents a food item associated with a specific meal in a diet plan.
 *
 * @param amount The amount of the food item.
 * @param food The food item.
 * @param mealId The identifier of the parent meal.
 */
data class MealFoodDomain(
    var amount: Float,
    var food: String,
    var mealId: String
)
