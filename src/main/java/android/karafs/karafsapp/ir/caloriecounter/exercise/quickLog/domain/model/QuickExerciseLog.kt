/*
 * Domain quick exercise log with a calorie value, a nullable name, and add and related dates.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model

import java.util.Date

data class QuickExerciseLog(
    var objectId: String,
    var isDeleted: Boolean,
    var addDate: Date,
    var relatedDate: Date,
    var name: String?,
    var calorie: Float,
)
