/*
 * Retrieves the food facts that belong to one food: the request's query string is sent as the food
 * id to IFoodFactRepository.getFoodFactsByFoodId, and the listener relays success or failure to
 * useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodFactsByFoodId(private val mFoodFactRepository: IFoodFactRepository) :
        UseCase<GetFoodFactsByFoodId.RequestValue, GetFoodFactsByFoodId.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodFactRepository.getFoodFactsByFoodId(object : RequestListener<List<FoodFact>> {
            override fun onError(message: String?) {
                // A null message reaches onError as the text "null".
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<FoodFact>?) {
                // The list is passed on unchanged, null included, which is why
                // ResponseValue.foodFacts is nullable and receivers must check it.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

        }, requestValues.query)
    }

    class RequestValue(val query: String) : UseCase.RequestValue

    data class ResponseValue(val foodFacts: List<FoodFact>?) : UseCase.ResponseValue


}
