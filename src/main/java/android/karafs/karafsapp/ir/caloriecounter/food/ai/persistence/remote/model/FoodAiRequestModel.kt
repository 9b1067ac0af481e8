/*
 * Carries a single text string as a request model.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model

data class FoodAiRequestModel(val text: String)
