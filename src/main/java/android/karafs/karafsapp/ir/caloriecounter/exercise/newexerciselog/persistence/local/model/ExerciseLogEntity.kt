/*
 * Holds one exercise log for local storage: its object id, a deleted flag, two Long timestamps, an
 * exercise fact id, a quantity, and an ObjectStatus that starts as NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class ExerciseLogEntity(
    var objectId: String = "",
    var isDeleted: Boolean = false,
    var relatedDate: Long = 0,
    var addDate: Long = 0,
    var exerciseFactId: String = "",
    var quantity: Float = 0f,
    var status: ObjectStatus = ObjectStatus.NEW
)
