/*
 * Fetches one food by its id and reports it through the use case's callback. The id in
 * RequestValues goes to IFoodRepository.getFoodById together with a listener that wraps the found
 * Food in ResponseValues or passes the error message on.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodById(private val mFoodRepository: IFoodRepository) :
    UseCase<GetFoodById.RequestValues, GetFoodById.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // The listener is passed first and the id second, which is the argument order getFoodById
        // takes.
        mFoodRepository.getFoodById(object : NewRequestListener<Food> {
            override fun onError(message: String) {
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: Food) {


                useCaseCallback.onSuccess(ResponseValues(response))
            }
        }, requestValues.id)
    }

    data class ResponseValues(val food: Food) : UseCase.ResponseValue

    data class RequestValues(val id: String) : UseCase.RequestValue
}
