/*
 * Wraps the repository's delete call as a use case: RequestValues carries the FoodSpecification,
 * and executeUseCase hands it to the repository, then reports through the inherited
 * useCaseCallback with an empty Respoevalues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.FoodSpecificationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteFoodSpecification (private val mFoodSpecificationRepository: FoodSpecificationRepository)
    : UseCase<DeleteFoodSpecification.RequestValues,DeleteFoodSpecification.Respoevalues>(){


    override fun executeUseCase(requestValues: RequestValues) {
        mFoodSpecificationRepository.deleteFoodSpecification(requestValues.foodSpecification)
        // Success follows the delete call unconditionally, since no repository result is checked,
        // so onError is never reached from this use case.
        useCaseCallback.onSuccess(Respoevalues())
    }

    data class RequestValues(val foodSpecification: FoodSpecification)
        : UseCase.RequestValue

    class Respoevalues()
        : UseCase.ResponseValue
}
