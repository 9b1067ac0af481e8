/*
 * Converts goal detail models received from the server into domain goals, turning the state and
 * difficulty strings back into enum constants.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.Difficulty
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

class ChangeWeightGoalRemoteMapper {

    companion object {

        /**
         * Each string must exactly equal an enum constant name, because valueOf throws
         * IllegalArgumentException otherwise; the second constructor argument is always false,
         * whatever the server sent.
         */
        fun mapToDomain(dataModel: ChangeWeightGoalDetailResponseDataModel, status: ObjectStatus)
        : ChangeWeightGoal {
            return ChangeWeightGoal(
                dataModel.objectId,
                false,
                ChangeWeightGoalState.valueOf(dataModel.state),
                dataModel.target,
                Difficulty.valueOf(dataModel.difficulty)
            )
        }

        /**
         * A null input yields an empty list; elements are mapped in their original order, and a
         * single unmatched enum name throws and discards the whole result.
         */
        fun mapToDomainList(dataModelList: List<ChangeWeightGoalDetailResponseDataModel>?, status: ObjectStatus)
        : List<ChangeWeightGoal>{
            val list = mutableListOf<ChangeWeightGoal>()
            dataModelList?.forEach {
                list.add(
                    mapToDomain(it, status)
                )
            }
            return list
        }
    }
}
