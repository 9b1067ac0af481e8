/*
 * Use case that takes a FoodSpecificationRelation from its RequestValues, passes it to the
 * repository's delete method, and then reports success with an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.FoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteFoodSpecificationRelation(
        private val mFoodSpecificationRelationRepository: FoodSpecificationRelationRepository
) : UseCase<DeleteFoodSpecificationRelation.RequestValues, DeleteFoodSpecificationRelation.ResponseValues>() {

    public override fun executeUseCase(requestValues: DeleteFoodSpecificationRelation.RequestValues) {

        mFoodSpecificationRelationRepository.deleteFoodSpecificationRelation(requestValues.foodSpecificationRelation)
        // Reached only after the repository call returns, so a throw there skips the success
        // callback.
        useCaseCallback.onSuccess(ResponseValues())
    }

    /**
     * The whole relation object is passed to the repository, not just an id.
     */
    data class RequestValues(val foodSpecificationRelation: FoodSpecificationRelation) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
