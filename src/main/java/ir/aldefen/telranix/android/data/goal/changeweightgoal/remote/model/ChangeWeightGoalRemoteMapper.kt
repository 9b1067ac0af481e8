/*
 * Turns remote weight goal records into domain ChangeWeightGoal values, with mapToDomainList
 * passing each record through mapToDomain.
 */
package ir.aldefen.telranix.android.data.goal.changeweightgoal.remote.model

import ir.aldefen.telranix.android.domain.goal.changeweightgoal.model.ChangeWeightGoalState
import ir.aldefen.telranix.android.domain.goal.changeweightgoal.model.Difficulty
import ir.aldefen.telranix.android.domain.goal.changeweightgoal.model.ChangeWeightGoal

class ChangeWeightGoalRemoteMapper {
    companion object {
        fun mapToDomain(model: ChangeWeightGoalDetailResponseModel): ChangeWeightGoal {
            // The second argument is always false, and the enum valueOf calls throw
            // IllegalArgumentException for any unknown name, such as a state with different letter
            // case.
            return ChangeWeightGoal(
                model.objectId,
                false,
                ChangeWeightGoalState.valueOf(model.state),
                model.target,
                Difficulty.valueOf(model.difficulty)
            )
        }

        fun mapToDomainList(modelList: List<ChangeWeightGoalDetailResponseModel>?): List<ChangeWeightGoal> {
            val list = ArrayList<ChangeWeightGoal>()
            // A null list gives an empty list, but a single record that fails to map makes the
            // whole call fail.
            if (modelList != null) {
                for (model in modelList) {
                    list.add(mapToDomain(model))
                }
            }
            return list
        }
    }
}
