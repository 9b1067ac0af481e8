/*
 * Holds one logged food entry: its food fact id, meal, portion size, deletion flag and two dates.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model

import java.util.Date

data class FoodLog(
	var objectId: String = "",
	var isDeleted: Boolean,
	var addDate: Date,
	var relatedDate: Date,
	var meal: Meal,
	var foodFactId: String,
	var size: Float = 0.0F
)
