/*
 * Pulls maintenance weight goals from the server through the repository and hands the resulting
 * list to the use case callback. No request data is needed. Errors are forwarded as strings, and
 * on success the list is wrapped unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.IMaintenanceWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncMaintenanceWeightGoalFromServer(private val maintenanceWeightGoalRepository: IMaintenanceWeightGoalRepository) :
        UseCase<SyncMaintenanceWeightGoalFromServer.RequestValue, SyncMaintenanceWeightGoalFromServer.ResponseValue>() {


    class RequestValue : UseCase.RequestValue

    /**
     * Nullable to match the listener's List? result, which is wrapped as received without
     * filtering.
     */
    data class ResponseValue(val maintenanceWeightGoalList: List<MaintenanceWeightGoal>?) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        maintenanceWeightGoalRepository.syncFromServer(object : RequestListener<List<MaintenanceWeightGoal>> {
            override fun onError(message: String?) {
                // Through the string concatenation, a null message becomes the text "null".
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<MaintenanceWeightGoal>?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }


        })
    }

}
