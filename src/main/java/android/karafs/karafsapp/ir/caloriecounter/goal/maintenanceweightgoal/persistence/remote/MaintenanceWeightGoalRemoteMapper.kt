/*
 * Converts server detail models into domain MaintenanceWeightGoal objects, either one at a time or
 * as a list.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

class MaintenanceWeightGoalRemoteMapper {

    companion object {
        /**
         * A null input list gives an empty mutable list. Otherwise each item is mapped in order,
         * and status is handed on to mapToDomain.
         */
        fun mapToDomainList(dataModelList: List<MaintenanceWeightGoalDetailResponseDataModel>?, status: ObjectStatus): MutableList<MaintenanceWeightGoal> {
            val maintenanceWeightGoalList = mutableListOf<MaintenanceWeightGoal>()

            dataModelList?.forEach { model ->
                maintenanceWeightGoalList.add(mapToDomain(model, status))
            }

            return maintenanceWeightGoalList
        }

        fun mapToDomain(dataModel: MaintenanceWeightGoalDetailResponseDataModel, status: ObjectStatus): MaintenanceWeightGoal {
            // valueOf throws IllegalArgumentException if the server's state string does not
            // exactly match a MaintenanceWeightGoalState constant name, for example when only the
            // case differs.
            return MaintenanceWeightGoal(objectId = dataModel.objectId,
                    state = MaintenanceWeightGoalState.valueOf(dataModel.state))
        }

    }
}
