/*
 * Holds one meal's share of a diet as a float ratio, with float min and max bounds.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietMealRatioDomain(
    var _id: String,
    var meal: MealType,
    var ratio: Float,
    var dietId: String,
    var type: String,
    var meal_txt: String,
    var min: Float,
    var max: Float
)
