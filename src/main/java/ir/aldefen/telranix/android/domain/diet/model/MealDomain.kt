package ir.aldefen.telranix.android.domain.diet.model

/**
 * Represents a meal.
 *
 * @property id The identifier of the meal.
 * @property foods The list of foods in the meal.
 * @property meal The type of meal.
 * @property status The status of the meal.
 * @property dayId The identifier of the day the meal belongs to.
 */
data class MealDomain(
    var id: String,
    var foods: List<MealFoodDomain>,
    var meal: MealType,
    var status: DietMealStatus,
    var dayId: String
)
