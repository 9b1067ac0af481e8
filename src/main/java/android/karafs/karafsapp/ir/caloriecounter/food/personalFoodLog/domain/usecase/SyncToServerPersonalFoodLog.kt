/*
 * Pushes personal food logs to the server through the repository's syncToServer and relays the
 * outcome to the use case callback. Any RequestValue can be passed, because it is never read.
 * Success carries an empty response, and a null error message becomes "no message".
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncToServerPersonalFoodLog(private val repository: IPersonalFoodLogRepository)
    : UseCase<UseCase.RequestValue, UseCase.ResponseValue>(){

    val emptyResponse: UseCase.ResponseValue = object : UseCase.ResponseValue{}
    /**
     * requestValues is ignored, since syncToServer takes only the listener.
     */
    override fun executeUseCase(requestValues: UseCase.RequestValue) {
        repository.syncToServer(object :RequestListener<Unit>{
            override fun onError(message: String?) {
                getUseCaseCallback().onError(message?:"no message")
            }

            override fun onSuccess(response: Unit?) {
                getUseCaseCallback().onSuccess(emptyResponse)
            }

        })
    }

}
