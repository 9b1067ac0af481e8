/*
 * Converts weight-goal records returned by the server into domain WeightGoal objects, turning the
 * type name into a WeightGoalType and epoch-millisecond longs into Date values. mapToDomainList
 * applies mapToDomain to each record in order and collects the results into a new mutable list.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

import java.util.Date

class WeightGoalRemoteMapper {

    companion object {
        fun mapToDomain(
            dataModel: WeightGoalDetailResponseDataModel,
            status: ObjectStatus
        ): WeightGoal? {
            // WeightGoalType.valueOf throws IllegalArgumentException unless type exactly matches a
            // constant name, so one bad record aborts the whole list mapping; a null endDate stays
            // null.
            return WeightGoal(
                objectId = dataModel.objectId,
                isDeleted = dataModel.isDeleted,
                type = WeightGoalType.valueOf(dataModel.type),
                referenceId = dataModel.referenceId,
                startDate = Date(dataModel.startDate),
                endDate = dataModel.endDate?.let { Date(it) },
                startWeight = dataModel.startWeight,
                parent = dataModel.parent
            )
        }

        fun mapToDomainList(
            dataModelList: List<WeightGoalDetailResponseDataModel>?,
            status: ObjectStatus
        ): MutableList<WeightGoal> {
            val weightGoalList: MutableList<WeightGoal> = mutableListOf()

            // A null input list yields an empty list instead of failing.
            dataModelList?.forEach {
                val weightGoal = mapToDomain(it, status)
                if (weightGoal != null) {
                    weightGoalList.add(weightGoal)
                }
            }

            return weightGoalList
        }
    }

}
