/*
 * Converts between the domain goal and its Room entity by copying objectId, isDeleted, state,
 * target and difficulty field by field.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.model.ChangeWeightGoalEntity

class ChangeWeightGoalLocalMapper {
    companion object {
        /**
         * status is not passed, so the entity keeps its default, and callers that need SYNC set it
         * afterwards.
         */
        fun mapFromDomain(domainModel: ChangeWeightGoal): ChangeWeightGoalEntity {
            return ChangeWeightGoalEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                state = domainModel.state,
                target = domainModel.target,
                difficulty = domainModel.difficulty,

            )
        }

        /**
         * The entity's status is not carried into the domain model, so a read followed by
         * mapFromDomain loses it.
         */
        fun mapToDomain(entityModel: ChangeWeightGoalEntity): ChangeWeightGoal {
            return ChangeWeightGoal(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                state = entityModel.state,
                target = entityModel.target,
                difficulty = entityModel.difficulty
            )
        }
    }
}
