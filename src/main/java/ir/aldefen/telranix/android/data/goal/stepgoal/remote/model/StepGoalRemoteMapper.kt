/*
 * Converts step goal records into domain StepGoal objects through companion functions, so callers
 * need no instance, and the list function passes each item through the single-item function.
 */
package ir.aldefen.telranix.android.data.goal.stepgoal.remote.model

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import java.util.Date

class StepGoalRemoteMapper {
    companion object {
        /**
         * Each Long becomes a Date through the milliseconds constructor, and StepGoalState.valueOf
         * throws IllegalArgumentException unless the state string exactly matches a constant name.
         */
        fun mapToDomain(model: StepGoalDetailResponseModel): StepGoal {
            return StepGoal(
                objectId = model.objectId,
                isDeleted = model.isDeleted,
                startDate = Date(model.startDate),
                endDate = model.endDate?.let { Date(it) },
                amount = model.amount,
                state = StepGoalState.valueOf(model.state),
                parent = model.parent
            )
        }

        fun mapToDomainList(list: List<StepGoalDetailResponseModel>?): List<StepGoal> {
            val daoList = mutableListOf<StepGoal>()
            // A null list returns an empty list instead of failing.
            list?.forEach { daoList.add(mapToDomain(it)) }
            return daoList
        }
    }
}
