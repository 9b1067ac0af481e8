/*
 * Looks up several foods by their ids and returns the matches through the use case's callback.
 * Null ids are removed before the list reaches IFoodRepository.getFoodListByFoodIds, and its
 * listener wraps the result in ResponseValues or forwards the error.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodListByIds(private val mFoodRepository: IFoodRepository) :
  UseCase<GetFoodListByIds.RequestValues, GetFoodListByIds.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // filterNotNull drops null entries from the ids, so ["a", null, "b"] reaches the
        // repository as ["a", "b"], and an all-null list arrives empty.
        mFoodRepository.getFoodListByFoodIds(object : NewRequestListener<List<Food>> {
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: List<Food>) {


                useCaseCallback.onSuccess(ResponseValues(response))
            }
        }, requestValues.ids.filterNotNull())
    }

    data class ResponseValues(val foodList: List<Food>) : UseCase.ResponseValue

    data class RequestValues( val ids:List<String?>): UseCase.RequestValue

}
