/*
 * Turns step-goal response models from the server into domain StepGoal objects, one at a time or
 * as a whole list.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

import java.util.Date

class StepGoalRemoteMapper {

    companion object {
        /**
         * A null input gives null. Both dates are passed to Date as epoch milliseconds, and
         * endDate is converted only when present. StepGoalState.valueOf throws
         * IllegalArgumentException if the state string is not exactly the name of a constant.
         */
        fun mapToDomain(dataModel : StepGoalDetailResponseDataModel?, status : ObjectStatus) : StepGoal ?{
            return if (dataModel != null) {
                StepGoal(
                        dataModel.objectId,
                        dataModel.isDeleted,
                        Date(dataModel.startDate),
                        if (dataModel.endDate == null) null else Date(dataModel.endDate!!.toLong()),
                        dataModel.amount,
                        StepGoalState.valueOf(dataModel.state),
                        dataModel.parent
                )
            } else{
                null
            }
        }
        /**
         * A null input list gives an empty mutable list, never null. Otherwise each element is
         * mapped in order through mapToDomain, and only non-null results are appended.
         */
        fun mapToDomainList(dataModelList: List<StepGoalDetailResponseDataModel>?, status : ObjectStatus) : List<StepGoal> {
            return mutableListOf<StepGoal>()
                    .also { list ->
                        dataModelList?.map { mapToDomain(it, status) }
                                ?.let { stepGoals ->
                                    stepGoals.forEach {
                                        it?.let { it1 -> list.add(it1) }
                                    }
                                }
                    }
        }
    }
}
