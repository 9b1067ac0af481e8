/*
 * Forwards a goal id to the repository's editWaterGoal and then reports an empty success.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditWaterGoal(private val mWaterGoalRepository: IWaterGoalRepository) : UseCase<EditWaterGoal.RequestValues, EditWaterGoal.ResponseValues>() {


    override fun executeUseCase(requestValues: RequestValues) {
        mWaterGoalRepository.editWaterGoal(requestValues.id)
        useCaseCallback.onSuccess(ResponseValues())
    }

    /**
     * The id is nullable and reaches the repository unchecked, so a null id is passed on as it is.
     */
    data class RequestValues(val id: String?) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
