/*
 * Deletes a personal food by its id. The id is taken from the RequestValue wrapper and passed to
 * the repository, and the repository's error message or Unit success is relayed to the use case
 * callback, with success always sent as the shared emptyResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeletePersonalFoodUseCase(private val repository: IPersonalFoodRepository)
    : UseCase<DeletePersonalFoodUseCase.RequestValue, UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: DeletePersonalFoodUseCase.RequestValue) {
        repository.deletePersonalFood(requestValues.personalFoodId, object : RequestListener<Unit>{
            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }
        })
    }



    /**
     * Wraps the id so the request fits the UseCase.RequestValue type bound.
     */
    data class RequestValue(val personalFoodId: String) : UseCase.RequestValue

}
