/*
 * Converts step goals between the domain model and the Room entity, turning Date values into epoch
 * milliseconds and back. A null endDate, which marks an open goal, stays null in both directions.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.model.StepGoalEntity
import java.util.Date

class StepGoalLocalMapper {

    companion object {
        /**
         * No status is passed here, so a caller that needs one sets it on the result afterwards,
         * as upsertStepGoalFromServer does.
         */
        fun mapFromDomain(domainModel: StepGoal) =
            StepGoalEntity(
                domainModel.objectId,
                domainModel.isDeleted,
                domainModel.startDate.time,
                domainModel.endDate?.time,
                domainModel.amount,
                domainModel.state,
                domainModel.parent
            )

        /**
         * The entity's status is not carried into the domain object.
         */
        fun mapToDomain(entityModel: StepGoalEntity) =
            StepGoal(
                entityModel.objectId,
                entityModel.isDeleted,
                Date(entityModel.startDate),
                entityModel.endDate?.let {
                    Date(it)
                },
                entityModel.amount,
                entityModel.state,
                entityModel.parent
            )
    }

}
