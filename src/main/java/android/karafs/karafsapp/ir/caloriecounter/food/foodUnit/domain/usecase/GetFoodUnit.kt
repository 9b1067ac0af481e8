/*
 * Fetches the whole food unit list from the repository through an asynchronous RequestListener and
 * relays the outcome to the use case callback, so results arrive whenever the repository calls
 * back rather than when executeUseCase returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.IFoodUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodUnit(private val mFoodUnitRepository: IFoodUnitRepository) : UseCase<GetFoodUnit.RequestValue, GetFoodUnit.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mFoodUnitRepository.getFoodUnitList(object : RequestListener<List<FoodUnit>> {
            override fun onSuccess(response: List<FoodUnit>?) {
                // A null list becomes an empty ArrayList, so success always carries a non-null
                // list.
                val foodUnitDomainModel: List<FoodUnit> = response ?: ArrayList()
                useCaseCallback.onSuccess(ResponseValue(foodUnitDomainModel))
            }
            override fun onError(message: String?) {
                // The string template turns a null message into the text "null" instead of passing
                // null on.
                useCaseCallback.onError("$message")
            }
        })
    }

    class RequestValue :UseCase.RequestValue
    data class ResponseValue(val foodUnitDomainModel: List<FoodUnit>) : UseCase.ResponseValue
}
