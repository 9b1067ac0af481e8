/*
 * Holds a favorite exercise's local record: its id, a deletion flag, the add time, and a sync
 * status that starts at NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class FavoriteExerciseEntity(
    var exerciseId: String,
    var isDeleted:Boolean = false,
    var addDate: Long,
    var status: ObjectStatus = ObjectStatus.NEW
)
