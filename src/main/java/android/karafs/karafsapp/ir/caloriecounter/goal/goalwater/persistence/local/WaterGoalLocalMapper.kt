/*
 * Converts water goals between the domain model and the Room entity, turning Date values into
 * epoch-millisecond Long values and back. A null endDate stays null both ways. Only the seven
 * listed fields are copied. The entity's status is left to its constructor, so the local
 * repository sets it after mapping wherever it matters.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.model.WaterGoalEntity

import java.util.Date

class WaterGoalLocalMapper {
    companion object {
        fun mapToDomain(entityModel: WaterGoalEntity): WaterGoal {
            return WaterGoal(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                startDate = Date(entityModel.startDate),
                endDate = entityModel.endDate?.let { Date(it) },
                amount = entityModel.amount,
                state = entityModel.state,
                parent = entityModel.parent
            )
        }

        fun mapFromDomain(domainModel: WaterGoal): WaterGoalEntity {
            return WaterGoalEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                startDate = domainModel.startDate.time,
                endDate = domainModel.endDate?.time,
                amount = domainModel.amount,
                state = domainModel.state,
                parent = domainModel.parent
            )
        }
    }
}
