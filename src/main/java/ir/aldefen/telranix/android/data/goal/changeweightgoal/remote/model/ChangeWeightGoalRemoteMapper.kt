package ir.aldefen.telranix.android.data.goal.changeweightgoal.remote.model

import ir.aldefen.telranix.android.domain.goal.changeweightgoal.model.ChangeWeightGoalState
import ir.aldefen.telranix.android.domain.goal.changeweightgoal.model.Difficulty
import lu.a_2

class ChangeWeightGoalRemoteMapper {
    companion object {
        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for any unknown state or
         * difficulty.
         */
        fun mapToDomain(model: ChangeWeightGoalDetailResponseModel): a_2 {
            return a_2(
                model.objectId,
                false,
                ChangeWeightGoalState.valueOf(model.state),
                model.target,
                Difficulty.valueOf(model.difficulty)
            )
        }

        /**
         * A null list gives an empty list, but one unknown enum name aborts the whole mapping.
         */
        fun mapToDomainList(modelList: List<ChangeWeightGoalDetailResponseModel>?): List<a_2> {
            val list = ArrayList<a_2>()
            if (modelList != null) {
                for (model in modelList) {
                    list.add(mapToDomain(model))
                }
            }
            return list
        }
    }
}
