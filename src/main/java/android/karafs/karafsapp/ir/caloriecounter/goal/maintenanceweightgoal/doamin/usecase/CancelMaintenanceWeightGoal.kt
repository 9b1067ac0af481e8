/*
 * Cancels a maintenance weight goal by id through the injected repository, then reports an empty
 * success to the use case callback. The repository call returns nothing, so success is signalled
 * as soon as it returns. If that call throws, onSuccess is never reached.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.IMaintenanceWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CancelMaintenanceWeightGoal(private val mMaintenanceWeightGoalRepository: IMaintenanceWeightGoalRepository) :
        UseCase<CancelMaintenanceWeightGoal.RequestValues, CancelMaintenanceWeightGoal.ResponseValues>() {

    data class RequestValues(val id: String) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues) {
        mMaintenanceWeightGoalRepository.cancelMaintenanceWeightGoal(requestValues.id)
        useCaseCallback.onSuccess(ResponseValues())
    }


}
