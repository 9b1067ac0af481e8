/*
 * Quick food log entry with fixed identity, dates and meal, while name, calorie and protein can
 * change in place.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.model

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

data class QuickFoodLog(
    val objectId: String,
    val isDeleted: Boolean,
    val addDate: Date,
    val relatedDate: Date,
    val meal: Meal,
    var name: String?,
    var calorie: Float,
    var protein: Float?
)
