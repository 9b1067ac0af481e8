/*
 * Asks the repository to cancel the change-weight goal with the given id, then reports success
 * with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CancelChangeWeightGoal(private val mChangeWeightGoalRepository: IChangeWeightGoalRepository) : UseCase<CancelChangeWeightGoal.RequestValues, CancelChangeWeightGoal.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mChangeWeightGoalRepository.cancelChangeWeightGoal(requestValues.id)

        // Reached only if the repository call returns without throwing; nothing the repository
        // produces is checked before success is reported.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val id: String) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
