/*
 * Fetches one food fact by id: executeUseCase hands foodFactId to
 * IFoodFactRepository.getFoodFactById and forwards the listener's result to useCaseCallback as a
 * ResponseValue or an error string.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodFactById(private val mFoodFactRepository: IFoodFactRepository) : UseCase<GetFoodFactById.RequestValue, GetFoodFactById.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodFactRepository.getFoodFactById(object : RequestListener<FoodFact> {
            override fun onError(message: String?) {
                // A null message becomes the text "null" through the template.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: FoodFact?) {
                // The !! expects success to carry a fact; a null response throws
                // NullPointerException inside this listener instead of reaching onSuccess.
                useCaseCallback.onSuccess(ResponseValue(response!!))
            }

        }, requestValues.foodFactId)
    }

    class RequestValue(val foodFactId: String) : UseCase.RequestValue

    data class ResponseValue(val foodFact: FoodFact) : UseCase.ResponseValue


}
