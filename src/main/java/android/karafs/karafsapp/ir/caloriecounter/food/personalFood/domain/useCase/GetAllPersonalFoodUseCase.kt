/*
 * Loads every personal food the repository reports as available and passes the list, wrapped in
 * GetPersonalFoodsResponse, to the use case callback. The request value is accepted only to
 * satisfy the UseCase signature and is never read.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetAllPersonalFoodUseCase(private val repository: IPersonalFoodRepository) :
        UseCase<UseCase.RequestValue, GetAllPersonalFoodUseCase.GetPersonalFoodsResponse>() {

    override fun executeUseCase(requestValues: UseCase.RequestValue) {
        repository.getAllAvailablePersonalFood(object : RequestListener<List<PersonalFood>>{
            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

            override fun onSuccess(response: List<PersonalFood>?) {
                // A null list makes !! throw instead of reporting success, while an empty list is
                // passed on as it is.
                useCaseCallback.onSuccess(GetPersonalFoodsResponse(response!!))
            }

        })
    }

    class GetPersonalFoodsResponse(val list: List<PersonalFood>) : UseCase.ResponseValue

}
