/*
 * Converts maintenance weight goals between the domain model and the Room entity, copying only
 * objectId, isDeleted and state in either direction.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local.model.MaintenanceWeightGoalEntity

class MaintenanceWeightGoalLocalMapper {

    companion object {

        /**
         * The entity's status is not set here, so callers assign it after mapping, as the
         * repository's upsert and status update do.
         */
        fun mapFromDomain(domainModel: MaintenanceWeightGoal): MaintenanceWeightGoalEntity {
            return domainModel.run {
                MaintenanceWeightGoalEntity(
                    objectId = objectId,
                    isDeleted = isDeleted,
                    state = state
                )
            }
        }

        /**
         * The entity's status is not carried into the domain model.
         */
        fun mapToDomain(localModel: MaintenanceWeightGoalEntity): MaintenanceWeightGoal {
            return localModel.run {
                MaintenanceWeightGoal(
                    objectId = objectId,
                    isDeleted = isDeleted,
                    state = state
                )
            }
        }
    }
}
