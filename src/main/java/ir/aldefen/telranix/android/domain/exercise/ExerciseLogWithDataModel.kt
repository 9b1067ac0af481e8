/*
 * Holds one exercise log entry: its date, calorie count, amount with its unit, and which
 * ExerciseLogType kind it is.
 */
package ir.aldefen.telranix.android.domain.exercise

import java.util.Date

data class ExerciseLogWithDataModel(
    val id: String,
    val name: String,
    val relatedDate: Date,
    val calorie: Int,
    val amount: Float,
    val unit: String,
    val type: ExerciseLogType
)
