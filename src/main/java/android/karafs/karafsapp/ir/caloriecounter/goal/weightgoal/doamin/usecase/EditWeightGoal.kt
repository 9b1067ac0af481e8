/*
 * A use case that passes a changed WeightGoal to the repository's edit method and then signals
 * success.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditWeightGoal(private val mWeightGoalRepository: IWeightGoalRepository) : UseCase<EditWeightGoal.RequestValue, EditWeightGoal.ResponseValue>() {

    override fun executeUseCase(requestValues: EditWeightGoal.RequestValue) {
        mWeightGoalRepository.editWeightGoal(requestValues.weightGoal)

        // Runs right after editWeightGoal returns; an exception there skips it, and the empty
        // ResponseValue holds no result.
        useCaseCallback.onSuccess(ResponseValue())
    }

    class ResponseValue : UseCase.ResponseValue

    data class RequestValue(val weightGoal: WeightGoal) : UseCase.RequestValue
}
