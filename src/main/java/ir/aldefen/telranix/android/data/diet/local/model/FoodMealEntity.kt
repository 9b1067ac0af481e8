package ir.aldefen.telranix.android.data.diet.local.model

/**
 * Joins a food to a meal by their ids, with the amount stored as a Float.
 */
data class FoodMealEntity(
    val mealId: String,
    val amount: Float,
    val foodId: String,
)
