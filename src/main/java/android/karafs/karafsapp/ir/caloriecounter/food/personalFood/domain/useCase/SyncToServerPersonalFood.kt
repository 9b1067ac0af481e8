/*
 * Sends locally changed personal foods to the server through the repository's sendToServer, which
 * also updates their stored status. Success is reported as emptyResponse, and the repository's
 * error message is forwarded to the use case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncToServerPersonalFood(private val repository: IPersonalFoodRepository) : UseCase<UseCase.RequestValue, UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        repository.sendToServer(object : RequestListener<Unit> {
            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

        })

    }


}
