/*
 * Input that pairs a food and fact with a unit and size.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class StandardFoodLogInput(
    val foodId: String,
    val foodFactId: String,
    val unitId: String,
    val size: Float
)
