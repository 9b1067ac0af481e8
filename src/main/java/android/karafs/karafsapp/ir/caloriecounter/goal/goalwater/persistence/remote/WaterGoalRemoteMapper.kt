/*
 * Converts water-goal response models from the server into domain WaterGoal objects. Long times
 * become Date values through the milliseconds-since-epoch constructor, and the state string
 * becomes a WaterGoalState enum constant. The list mapper runs each item through the single-item
 * mapper and keeps only the non-null results.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class WaterGoalRemoteMapper {
    companion object {
        /**
         * Returns null only when the input is null. A null end time stays null. A state string
         * that does not exactly match an enum constant name makes valueOf throw
         * IllegalArgumentException. For example, "active" would not match a constant named ACTIVE.
         */
        fun mapToDomain(dataModel: WaterGoalDetailResponseDataModel?, status: ObjectStatus) : WaterGoal? {
            if (dataModel != null) {
                return WaterGoal(
                    dataModel.objectId,
                    dataModel.isDeleted,
                    Date(dataModel.startDate),
                    dataModel.endDate?.let { Date(it) },
                    dataModel.amount,
                    WaterGoalState.valueOf(dataModel.state),
                    dataModel.parent)
            }
            return null
        }

        fun mapToDomainList(dataModelList: List<WaterGoalDetailResponseDataModel>?, status: ObjectStatus): List<WaterGoal> {
            val  list: MutableList<WaterGoal> = mutableListOf()
            // A null list gives an empty list. Null items are skipped, so the result can be
            // shorter than the input.
            dataModelList?.forEach {
                val waterGoal = mapToDomain(it, status)
                if (waterGoal != null) {
                    list.add(waterGoal)
                }
            }
            return list

        }
    }
}
