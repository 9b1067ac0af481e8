/*
 * Links a food id and food fact id with an optional size and Meal.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

data class RecognizedFoodLog(
    val foodId: String,
    val foodFactId: String,
    val size: Float?,
    val meal: Meal?
)
