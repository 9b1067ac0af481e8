/*
 * Loads every food the repository holds and passes the list to the use case's callback.
 * executeUseCase calls IFoodRepository.getAllFoods with an anonymous listener, and that listener
 * forwards either the error message or the list wrapped in ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetAllFoodList(private val mFoodRepository: IFoodRepository) :
  UseCase<GetAllFoodList.RequestValue, GetAllFoodList.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValue) {
        mFoodRepository.getAllFoods(object : NewRequestListener<List<Food>> {
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: List<Food>) {

                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }

    /**
     * Has no fields, because fetching the full list needs no input.
     */
    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val foodDomainModel: List<Food>) : UseCase.ResponseValue

}
