/*
 * Looks up food facts for a list of fact ids by passing them to
 * IFoodFactRepository.getFoodFactsByFactIds with a listener, then relays the outcome to the
 * UseCase's useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodFactByFactIds(private val mFoodFactRepository: IFoodFactRepository) :
        UseCase<GetFoodFactByFactIds.RequestValue, GetFoodFactByFactIds.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodFactRepository.getFoodFactsByFactIds(object : RequestListener<List<FoodFact>> {
            override fun onError(message: String?) {
                // The string template turns a null message into the text "null", so onError always
                // receives a non-null string.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<FoodFact>?) {
                // A null list from the repository is replaced by an empty one, so
                // ResponseValue.foodFacts is never null.
                useCaseCallback.onSuccess(ResponseValue(response ?: emptyList()))
            }

        }, requestValues.foodFactIds)
    }

    class RequestValue(val foodFactIds: List<String>) : UseCase.RequestValue

    data class ResponseValue(val foodFacts: List<FoodFact>) : UseCase.ResponseValue


}
