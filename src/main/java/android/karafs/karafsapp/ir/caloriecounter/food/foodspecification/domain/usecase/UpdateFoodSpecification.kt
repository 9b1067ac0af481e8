/*
 * Sends an edited FoodSpecification to the repository and turns the repository's Boolean answer
 * into either a success or an error callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.FoodSpecificationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateFoodSpecification (private val mFoodSpecificationRepository: FoodSpecificationRepository)
    : UseCase<UpdateFoodSpecification.RequestValues,UpdateFoodSpecification.ResponseValues>(){


    override fun executeUseCase(requestValues: RequestValues) {
        // True leads to onSuccess with an empty ResponseValues; false leads to onError, which
        // passes no detail about why the update failed.
        if (mFoodSpecificationRepository.updateFoodSpecification(requestValues.foodSpecification)) {
            useCaseCallback.onSuccess(ResponseValues())
        } else {
            useCaseCallback.onError()
        }
    }

    data class RequestValues(val foodSpecification: FoodSpecification)
        : UseCase.RequestValue

    class ResponseValues()
        : UseCase.ResponseValue
}
