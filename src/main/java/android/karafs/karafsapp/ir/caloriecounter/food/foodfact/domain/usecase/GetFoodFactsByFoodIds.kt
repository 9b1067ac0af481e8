/*
 * Collects food facts for several foods at once by passing foodIds to
 * IFoodFactRepository.getFoodFactsByFoodIds and reporting the listener's outcome through
 * useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodFactsByFoodIds(private val mFoodFactRepository: IFoodFactRepository) :
        UseCase<GetFoodFactsByFoodIds.RequestValue, GetFoodFactsByFoodIds.ResponseValue>() {

    override fun executeUseCase(requestValues: GetFoodFactsByFoodIds.RequestValue) {
        mFoodFactRepository.getFoodFactsByFoodIds(object : RequestListener<List<FoodFact>> {
            override fun onError(message: String?) {
                // The template yields the text "null" when the repository gives no message.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<FoodFact>?) {
                // Only a non-null list is delivered; when the repository succeeds with null,
                // neither onSuccess nor onError is called on useCaseCallback, so the caller
                // receives no callback.
                if (response != null){
                    useCaseCallback.onSuccess(ResponseValue(response))
                }
            }

        }, requestValues.foodIds)
    }

    class RequestValue(val foodIds: List<String>) : UseCase.RequestValue

    data class ResponseValue(val foodFacts: List<FoodFact>) : UseCase.ResponseValue


}
