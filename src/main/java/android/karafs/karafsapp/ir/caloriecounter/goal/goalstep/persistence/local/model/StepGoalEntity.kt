/*
 * Mutable step-goal record: start and optional end as Long values, with defaults of amount 0,
 * isDeleted false and ObjectStatus NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class StepGoalEntity(
    val objectId: String,

    var isDeleted: Boolean = false,

    var startDate: Long,

    var endDate: Long?,

    var amount: Int = 0,

    var state: StepGoalState,

    var parent: String?,

    var status: ObjectStatus = ObjectStatus.NEW
)
