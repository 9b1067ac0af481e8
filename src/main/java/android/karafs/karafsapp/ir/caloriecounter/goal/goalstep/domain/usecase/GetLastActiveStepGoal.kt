/*
 * Use case that asks the repository for the last active step goal and hands the result to the use
 * case callback. The repository answers asynchronously through a RequestListener, which passes
 * error messages on and wraps a non-null goal in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetLastActiveStepGoal(
        private val mGoalStepRepository: IStepGoalRepository
) :
    UseCase<GetLastActiveStepGoal.RequestValues, GetLastActiveStepGoal.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mGoalStepRepository.getLastActiveGoalStep(object : RequestListener<StepGoal> {
            override fun onError(message: String) {
                // The message is placed in a string template, so its text reaches the callback
                // unchanged.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: StepGoal?) {
                // A null response calls neither onSuccess nor onError, so a caller gets no
                // callback when no goal is returned.
                response?.let {
                    val values = ResponseValues(it)
                    useCaseCallback.onSuccess(values)
                }
            }
        })
    }

    class RequestValues : RequestValue

    data class ResponseValues(var stepGoal: StepGoal) : ResponseValue
}
