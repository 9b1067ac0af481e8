/*
 * Local record of a favourite exercise; addDate holds epoch milliseconds and status starts as NEW.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class FavoriteExerciseEntity(
    val exerciseId: String,
    val isDeleted: Boolean = false,
    val addDate: Long,
    var status: ObjectStatus = ObjectStatus.NEW
)
