/*
 * Use case that cancels the step goal with the given id through the repository and then reports
 * success with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.usecase

import android.annotation.SuppressLint
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CancelStepGoal(private val mStepGoalRepository: IStepGoalRepository) :
        UseCase<CancelStepGoal.RequestValues, CancelStepGoal.ResponseValues>() {

    /**
     * Silences the lint warning about the repository call's result not being used.
     */
    @SuppressLint("CheckResult")
    override fun executeUseCase(requestValues: RequestValues) {
        // Nothing the repository returns is read, so onSuccess runs as soon as this call returns.
        mStepGoalRepository.cancelStepGoal(requestValues.id)
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(
            val id: String,
    ) : RequestValue

    class ResponseValues : ResponseValue
}
