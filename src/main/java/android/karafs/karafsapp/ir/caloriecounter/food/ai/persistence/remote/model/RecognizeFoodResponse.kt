/*
 * Holds food and fact ids; size and meal may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model

data class RecognizeFoodResponse(val foodId: String, val size: Float?, val foodFactId: String, val meal: String?)
