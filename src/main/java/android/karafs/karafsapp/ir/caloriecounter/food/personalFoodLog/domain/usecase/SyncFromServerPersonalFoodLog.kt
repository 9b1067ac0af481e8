/*
 * Runs the personal food log repository's sync from server and reports the outcome through the use
 * case callback: success passes one shared empty response value, and errors pass on the
 * repository's message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFromServerPersonalFoodLog(private val repository: IPersonalFoodLogRepository): UseCase<UseCase.RequestValue, UseCase.ResponseValue>() {

    val emptyResponse: UseCase.ResponseValue = object : UseCase.ResponseValue{}

    override fun executeUseCase(requestValues: RequestValue) {
        repository.syncFromServer(object: RequestListener<Unit>{
            override fun onSuccess(result: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }

            override fun onError(message: String?) {
                // A null message is replaced with fixed text, so the callback always receives a
                // non-null string.
                useCaseCallback.onError(message ?: "no message")
            }

        })
    }

}
