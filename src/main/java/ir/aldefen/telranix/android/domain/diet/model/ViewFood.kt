package ir.aldefen.telranix.android.domain.diet.model

/**
 * Represents a food item to be displayed in the UI.
 *
 * @property id The identifier of the food item.
 * @property unitId The identifier of the unit of the food item.
 * @property name The name of the food item.
 * @property amount The amount of the food item.
 * @property calorie The calorie count of the food item.
 * @property gram The gram count of the food item.
 * @property unit The unit of measurement.
 * @property isGram The flag to indicate if the amount is given in grams.
 * @property meal The type of meal this food item belongs to.
 * @property mealId The identifier of the meal this food item belongs to.
 * @property mealStatus The status of the meal this food item belongs to.
 *
 * @see MealType
 * @see DietMealStatus
 */
data class ViewFood(
    val id: String,
    val unitId: String,
    val name: String,
    val amount: Float,
    val calorie: Float,
    val gram: Float,
    val unit: String,
    val isGram: Boolean,
    val meal: MealType,
    val mealId: String,
    val mealStatus: DietMealStatus
)
