/*
 * Pushes locally changed personal foods to the server through the repository's sendToServer and
 * reports the outcome to the use case callback. Success carries emptyResponse rather than any
 * data, and an error forwards the repository's message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SendPersonalFoodUseCase constructor(private val repo: IPersonalFoodRepository) : UseCase<UseCase.RequestValue, UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        repo.sendToServer(object : RequestListener<Unit> {
            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

        })
    }

}
