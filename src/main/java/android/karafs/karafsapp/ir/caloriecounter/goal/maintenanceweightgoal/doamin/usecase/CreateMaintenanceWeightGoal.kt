/*
 * Stores a caller-built maintenance weight goal through the repository and then reports success
 * with an empty response. The goal is passed on as given, so the caller must set objectId,
 * isDeleted and state beforehand. The response carries nothing because the repository call has no
 * result to forward.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.IMaintenanceWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateMaintenanceWeightGoal(private val mMaintenanceGoalWeightRepository: IMaintenanceWeightGoalRepository) :
        UseCase<CreateMaintenanceWeightGoal.RequestValues, CreateMaintenanceWeightGoal.ResponseValues>() {

    data class RequestValues(val maintenanceWeightGoal: MaintenanceWeightGoal) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues) {
        mMaintenanceGoalWeightRepository.createMaintenanceWeightGoal(requestValues.maintenanceWeightGoal)
        useCaseCallback.onSuccess(ResponseValues())
    }


}
