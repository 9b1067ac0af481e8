/*
 * Room row for one exercise log in the exercise_log table, keyed by objectId, storing dates as
 * epoch-millisecond Longs and a sync status that starts as NEW.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Entity(tableName = "exercise_log")
class ExerciseLogEntity(
    @PrimaryKey var objectId: String = "",
    var isDeleted: Boolean = false,
    var relatedDate: Long = 0L,
    var addDate: Long = 0L,
    var exerciseFactId: String? = null,
    var quantity: Float = 0F,
    var status: ObjectStatus = ObjectStatus.NEW,
    var unitId: String? = null,
    var exerciseId: String? = null
)
