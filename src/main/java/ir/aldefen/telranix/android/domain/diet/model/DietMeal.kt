package ir.aldefen.telranix.android.domain.diet.model

/**
 * One meal of the dashboard's diet day: its calorie band and its percent of the day's calories.
 */
data class DietMeal(
    val meal: MealType,
    val minCalorie: Int,
    val maxCalorie: Int,
    val ratio: Float
)
