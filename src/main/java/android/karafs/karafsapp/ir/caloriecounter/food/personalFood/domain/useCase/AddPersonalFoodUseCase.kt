/*
 * Adds a personal food through the repository and relays the result to the use case callback.
 * Success is reported with the shared empty response because the add returns no data. The
 * top-level emptyResponse defined here is also used by the delete and edit use cases in this
 * package.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.util.Log

// Shared response for use cases that return no data
val emptyResponse: UseCase.ResponseValue = object : UseCase.ResponseValue {}

class AddPersonalFoodUseCase(val repo: IPersonalFoodRepository)
    : UseCase<PersonalFood, UseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: PersonalFood) {
        Log.d("PERSONALLL","adding use case")
        repo.addPersonalFood(requestValues, object : RequestListener<Unit> {
            override fun onError(message: String?) {
                // The repository must pass a non-null message here, or !! throws.
                useCaseCallback.onError(message!!)
            }

            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(emptyResponse)
            }
        })
    }
}
