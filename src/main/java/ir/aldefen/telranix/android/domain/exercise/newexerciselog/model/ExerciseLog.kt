/*
 * Exercise log record. Only isDeleted, addDate and relatedDate lack defaults, so they must always
 * be supplied.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.model

import java.util.Date

data class ExerciseLog(
    val objectId: String = "",
    val isDeleted: Boolean,
    val addDate: Date,
    val relatedDate: Date,
    val exerciseFactId: String? = null,
    val quantity: Float = 0f,
    val unitId: String? = null,
    val exerciseId: String? = null
)
