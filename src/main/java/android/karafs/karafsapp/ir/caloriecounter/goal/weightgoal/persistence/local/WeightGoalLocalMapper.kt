/*
 * Converts weight goals between the domain model and the Room entity. Date values become epoch
 * milliseconds and back, so a startDate of Date(0) is stored as 0L.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.model.WeightGoalEntity

import java.util.Date

class WeightGoalLocalMapper {

    companion object {

        /**
         * A null entity endDate stays null, which keeps the goal open in the domain model.
         */
        fun mapToDomain(entityModel: WeightGoalEntity): WeightGoal {
            return WeightGoal(
                entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                type = entityModel.type,
                referenceId = entityModel.referenceId,
                startDate = Date(entityModel.startDate),
                endDate = entityModel.endDate?.let { Date(it.toLong()) },
                startWeight = entityModel.startWeight,
                parent = entityModel.parent
            )
        }

        /**
         * The entity's status is not set here and keeps whatever default WeightGoalEntity gives
         * it. Repository methods that need SYNC assign it after mapping.
         */
        fun mapFromDomain(domainModel: WeightGoal): WeightGoalEntity {
            return WeightGoalEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                type = domainModel.type,
                referenceId = domainModel.referenceId,
                startDate = domainModel.startDate.time,
                endDate = domainModel.endDate?.time,
                startWeight = domainModel.startWeight,
                parent = domainModel.parent
            )
        }

    }

}
