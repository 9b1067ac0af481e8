/*
 * Use case that asks the repository to edit the step goal with the given id and then reports
 * success with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.usecase

import android.annotation.SuppressLint
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditStepGoal(private val mStepGoalRepository: IStepGoalRepository) :
        UseCase<EditStepGoal.RequestValues, EditStepGoal.ResponseValues>() {

    @SuppressLint("CheckResult")
    override fun executeUseCase(requestValues: RequestValues) {
        // Only the id is passed, so whatever changes editStepGoal makes are decided inside the
        // repository.
        mStepGoalRepository.editStepGoal(requestValues.id)
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(
            val id: String
    ) : RequestValue

    class ResponseValues : ResponseValue
}
