/*
 * Deletes a personal food through the repository by its objectId and passes the outcome to the use
 * case callback as either the error message or an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUseCase(private val repository: IPersonalFoodRepository) :
    UseCase<PersonalFood, UseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: PersonalFood) {

        repository.deletePersonalFood(requestValues.objectId, object : RequestListener<Unit> {
            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

            override fun onSuccess(result: Unit?) {
                // The repository returns Unit, so there is nothing to forward and the shared
                // emptyResponse signals success.
                useCaseCallback.onSuccess(emptyResponse)
            }
        })


    }
}
