/*
 * Asks the repository to push maintenance weight goals to the server and relays the outcome to the
 * use case callback. The request carries no data, and the listener's Void result is dropped, so
 * the response is empty.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.IMaintenanceWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncMaintenanceGoalWeightToServer(private val maintenanceWeightGoalRepository: IMaintenanceWeightGoalRepository) :
        UseCase<SyncMaintenanceGoalWeightToServer.RequestValue, SyncMaintenanceGoalWeightToServer.ResponseValue>() {


    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        maintenanceWeightGoalRepository.syncToServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null".
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }


        })
    }

}
