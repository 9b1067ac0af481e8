/*
 * Groups a meal label, its status string and its MealFood entries under an _id.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class Meal(
    var _id: String,
    var foods: List<MealFood>,
    var meal: String,
    var status: String
)
