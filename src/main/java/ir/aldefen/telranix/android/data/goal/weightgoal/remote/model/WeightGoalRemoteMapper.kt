/*
 * Turns server weight goal records into domain WeightGoal objects, converting millisecond
 * timestamps to Date and the type string to WeightGoalType.
 */
package ir.aldefen.telranix.android.data.goal.weightgoal.remote.model

import ir.aldefen.telranix.android.domain.goal.weightgoal.model.WeightGoalType

import java.util.Date

import ir.aldefen.telranix.android.domain.goal.weightgoal.model.WeightGoal

class WeightGoalRemoteMapper {
    companion object {
        /**
         * WeightGoalType.valueOf throws IllegalArgumentException unless type exactly matches a
         * constant name; a null endDate stays null.
         */
        fun mapToDomain(model: WeightGoalDetailResponseModel): WeightGoal {
            return WeightGoal(
                model.objectId,
                model.isDeleted,
                WeightGoalType.valueOf(model.type),
                model.referenceId,
                model.startDate.let { startMillis -> Date(startMillis) },
                model.endDate?.let { endMillis -> Date(endMillis) },
                model.startWeight,
                model.parent,
            )
        }

        fun mapToDomainList(modelList: List<WeightGoalDetailResponseModel>?): List<WeightGoal>? {
            // A null list gives null, and an empty list gives an empty list.
            return modelList?.map { mapToDomain(it) }
        }
    }
}
