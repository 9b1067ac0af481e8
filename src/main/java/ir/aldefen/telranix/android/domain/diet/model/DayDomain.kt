package ir.aldefen.telranix.android.domain.diet.model

/**
 * meals holds bare MealDomain entries; foods are attached only in DayWithMealsAndFoodsDomain.
 */
data class DayDomain(
    var day: String,
    var id: String, // Unique identifier
    var isCheatDay: Boolean, // Is this a cheat day?
    var dietId: String, // Diet ID
    var meals: List<MealDomain>, // List of meals for the day
)
