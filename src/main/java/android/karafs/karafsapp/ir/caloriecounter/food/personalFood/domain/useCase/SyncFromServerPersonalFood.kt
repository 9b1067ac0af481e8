/*
 * Pulls the user's personal foods from the server into local storage through the repository's
 * syncPersonalFood. Completion is signalled to the use case callback with emptyResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFromServerPersonalFood(private val repository: IPersonalFoodRepository) : UseCase<UseCase.RequestValue, UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        repository.syncPersonalFood(object:RequestListener<Unit>{
            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }

            override fun onError(message: String?) {
                // A null error message is replaced by a fixed text because the callback takes a
                // non-null String.
                useCaseCallback.onError(message ?:"no message")
            }

        })

    }
}
