/*
 * Hands a complete ChangeWeightGoal from the request to the repository for creation and then
 * signals success. The caller builds the goal, and no id or other value comes back in the
 * response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateChangeWeightGoal(private val mChangeGoalWeightRepository: IChangeWeightGoalRepository) : UseCase<CreateChangeWeightGoal.RequestValues, CreateChangeWeightGoal.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mChangeGoalWeightRepository.createChangeWeightGoal(requestValues.changeWeightGoal)

        // Runs right after the repository call returns, so success only means that no exception
        // was thrown.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val changeWeightGoal: ChangeWeightGoal) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
