/*
 * Logged food with unit, size, grams, name and optional fact; every field has a default, so it can
 * be built with no arguments.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class StandardFoodLogResponse(
    val foodId: String = "",
    val foodFactId: String = "",
    val unitId: String = "",
    val unit: String = "",
    val size: Double = 0.0,
    val gram: Double = 0.0,
    val foodName: String = "",
    val foodFact: AiFoodFact? = null
)
