/*
 * A use case that asks the repository to cancel the goal with the given id and then reports an
 * empty success.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CancelWeightGoal(private val mWeightGoalRepository: IWeightGoalRepository) : UseCase<CancelWeightGoal.RequestValues, CancelWeightGoal.ResponseValues>() {

    override fun executeUseCase(requestValues: CancelWeightGoal.RequestValues) {
        mWeightGoalRepository.cancelWeightGoal(requestValues.id)


        // Sent as soon as cancelWeightGoal returns, with no data from the repository.
        useCaseCallback.onSuccess(ResponseValues())

    }

    data class RequestValues(val id: String) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
