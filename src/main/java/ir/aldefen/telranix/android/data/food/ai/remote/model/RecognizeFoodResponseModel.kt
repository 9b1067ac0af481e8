/*
 * Recognition result naming a food and fact, with optional size and meal.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class RecognizeFoodResponseModel(
    val foodId: String,
    val size: Float?,
    val foodFactId: String,
    val meal: String?
)
