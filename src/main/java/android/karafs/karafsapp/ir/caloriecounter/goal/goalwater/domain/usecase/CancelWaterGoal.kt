/*
 * Passes the id from the request to the repository's cancelWaterGoal and then reports an empty
 * success response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CancelWaterGoal(private val mWaterGoalRepository: IWaterGoalRepository) : UseCase<CancelWaterGoal.RequestValues, CancelWaterGoal.ResponseValues>() {


    override fun executeUseCase(requestValues: RequestValues) {
        mWaterGoalRepository.cancelWaterGoal(requestValues.id)
        // Success is sent as soon as the repository call returns, so no result from the repository
        // reaches the caller.
        useCaseCallback.onSuccess(ResponseValues())
    }


    data class RequestValues(val id: String) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
