/*
 * Saves changes to an existing personal food by handing the whole PersonalFood to the repository's
 * edit call. The outcome is relayed to the use case callback, with the shared emptyResponse on
 * success.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditPersonalFoodUseCase(val repository: IPersonalFoodRepository)
    : UseCase<PersonalFood, UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: PersonalFood) {
        repository.editPersonalFood(requestValues, object : RequestListener<Unit> {
            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

            // The Unit response carries nothing, so it is dropped.
            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }
        })

    }
}
