/*
 * Holds one quick exercise entry; isDeleted, name and calorie can be changed in place, and the
 * other fields are fixed.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model

import java.util.Date

data class QuickExerciseLog(
    val objectId: String,
    var isDeleted: Boolean,
    val addDate: Date,
    val relatedDate: Date,
    var name: String?,
    var calorie: Float
)
