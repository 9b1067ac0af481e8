/*
 * Pairs a food string with a Float amount; Meal holds lists of these.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class MealFood(
    var amount: Float,
    var food: String
)
