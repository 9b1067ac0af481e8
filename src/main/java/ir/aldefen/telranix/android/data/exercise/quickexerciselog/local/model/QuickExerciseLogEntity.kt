/*
 * Holds one quick exercise log as a mutable local record, with both dates kept as
 * epoch-millisecond Longs and status defaulting to NEW.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

class QuickExerciseLogEntity(
    var objectId: String = "",
    var isDeleted: Boolean = false,
    var status: ObjectStatus = ObjectStatus.NEW,
    var relatedDate: Long = 0L,
    var addDate: Long = 0L,
    var name: String? = null,
    var calorie: Float = 0.0f
)
