/*
 * Asks the repository for the food units whose ids are in the request and forwards the listener's
 * outcome to the use case callback; the repository takes the listener first and the id list
 * second.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.IFoodUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodUnitByIds(private val mFoodUnitRepository: IFoodUnitRepository) : UseCase<GetFoodUnitByIds.RequestValue, GetFoodUnitByIds.ResponseValue>() {
    class RequestValue(val ids : List<String>) : UseCase.RequestValue

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodUnitRepository.getFoodUnitByIds(
            object : RequestListener<List<FoodUnit>> {
                override fun onSuccess(response: List<FoodUnit>?) {
                    // A null response is dropped: neither onSuccess nor onError fires, so the
                    // caller receives no callback in that case.
                    if (response != null) {
                        useCaseCallback.onSuccess(ResponseValue(response))
                    }
                }
                override fun onError(message: String?) {
                    // As in GetFoodUnit, a null message reaches the callback as the text "null".
                    useCaseCallback.onError("$message")
                }
            },
            requestValues.ids
        )
    }

    data class ResponseValue(val model : List<FoodUnit>) : UseCase.ResponseValue
}
