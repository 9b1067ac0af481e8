package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

/**
 * Local row for a weight goal; status is NEW unless given, and endDate and parent may be null.
 */
data class WeightGoalEntity(
    val objectId: String,
    var isDeleted: Boolean,
    var type: WeightGoalType,
    var referenceId: String,
    val startDate: Long,
    val endDate: Long?,
    var startWeight: Float,
    var parent: String?,
    var status: ObjectStatus = ObjectStatus.NEW
)
