/*
 * Use case that passes a complete StepGoal to the repository for creation and then reports success
 * with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.usecase

import android.annotation.SuppressLint
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateStepGoal(private val mGoalStepRepository: IStepGoalRepository) :
    UseCase<CreateStepGoal.RequestValues, CreateStepGoal.ResponseValues>() {

    @SuppressLint("CheckResult")
    override fun executeUseCase(requestValues: RequestValues) {
        // Any return value of createGoalStep is not read, so the outcome of the create does not
        // change the callback.
        mGoalStepRepository.createGoalStep(requestValues.stepGoal)
        // Success is reported as soon as createGoalStep returns, whatever it did.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val stepGoal: StepGoal) : RequestValue

    class ResponseValues : ResponseValue
}
