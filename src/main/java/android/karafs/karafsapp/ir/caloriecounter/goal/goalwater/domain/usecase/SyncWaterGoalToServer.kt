/*
 * Runs the repository's syncToServer and maps its listener onto the use-case callback, so
 * completion becomes an empty success and failure becomes an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncWaterGoalToServer(private val waterGoalRepository: IWaterGoalRepository) : UseCase<SyncWaterGoalToServer.RequestValue, SyncWaterGoalToServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        waterGoalRepository.syncToServer(object : RequestListener<Void> {
            // The Void response carries no data and is ignored.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                // A null message becomes the string "null" through concatenation.
                useCaseCallback.onError(message + "")
            }

        })
    }

    class RequestValue : UseCase.RequestValue
    class ResponseValue : UseCase.ResponseValue

}
