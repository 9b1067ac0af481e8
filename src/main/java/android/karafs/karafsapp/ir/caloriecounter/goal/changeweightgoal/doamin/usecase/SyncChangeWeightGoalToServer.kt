/*
 * Pushes the change-weight goals stored on the device to the server through one repository call.
 * The asynchronous outcome is relayed to the use-case callback. The request carries no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Sync change weight goals in device to server
 */
class SyncChangeWeightGoalToServer(private val changeWeightGoalRepository: IChangeWeightGoalRepository) : UseCase<SyncChangeWeightGoalToServer.RequestValue,
        SyncChangeWeightGoalToServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        changeWeightGoalRepository.syncToServer(object : RequestListener<Void?> {
            override fun onSuccess(response: Void?) {
                // The Void? response holds nothing, so success is reported with an empty
                // ResponseValue.
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                // A null message arrives as the text "null" after the empty-string concatenation.
                useCaseCallback.onError(message + "")
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue
}
