/*
 * Carries one quick food log entry in mutable fields; only name and protein may be null, so
 * calorie, meal and both dates are always set.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import java.util.Date

data class QuickFoodLog(
    var objectId: String,
    var isDeleted: Boolean,
    var addDate: Date,
    var relatedDate: Date,
    var meal: Meal,
    var name: String?,
    var calorie: Float,
    var protein: Float?
)
