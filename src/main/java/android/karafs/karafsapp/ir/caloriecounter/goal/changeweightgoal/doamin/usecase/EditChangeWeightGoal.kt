/*
 * Passes only a goal id to the repository's edit method and reports success once that call
 * returns. What gets edited is decided entirely by the repository.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditChangeWeightGoal(private val mChangeWeightGoalRepository: IChangeWeightGoalRepository) : UseCase<EditChangeWeightGoal.RequestValues, EditChangeWeightGoal.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mChangeWeightGoalRepository.editChangeWeightGoal(requestValues.id)

        // No outcome from the repository is checked before success is reported.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val id: String) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
