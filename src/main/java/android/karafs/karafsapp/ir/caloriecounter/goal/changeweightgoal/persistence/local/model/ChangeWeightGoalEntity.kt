/*
 * Holds one change-weight goal as stored locally; only state and status can change after creation,
 * and a new entity defaults to not deleted, a target of 0f and status NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.Difficulty
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class ChangeWeightGoalEntity(

    val objectId: String,

    val isDeleted: Boolean = false,

    var state: ChangeWeightGoalState,

    val target: Float = 0f,

    val difficulty: Difficulty,

    var status: ObjectStatus = ObjectStatus.NEW

)
