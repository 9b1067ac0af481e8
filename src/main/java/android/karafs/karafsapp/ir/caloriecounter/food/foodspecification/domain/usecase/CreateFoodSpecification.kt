/*
 * Wraps the repository's create call as a use case: the caller puts a FoodSpecification in
 * RequestValues, executeUseCase forwards it to the repository, then reports through the inherited
 * useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.FoodSpecificationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateFoodSpecification (private val mFoodSpecificationRepository: FoodSpecificationRepository)
    : UseCase<CreateFoodSpecification.RequestValues,CreateFoodSpecification.ResponseValues>(){


    override fun executeUseCase(requestValues: RequestValues) {
        mFoodSpecificationRepository.createFoodSpecification(requestValues.foodSpecification)
        // Success is signalled as soon as the create call returns, because no result from the
        // repository is examined; ResponseValues carries no data.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val foodSpecification: FoodSpecification)
        : UseCase.RequestValue

    class ResponseValues()
        : UseCase.ResponseValue
}
