/*
 * Use case that takes a FoodSpecificationRelation from its RequestValues, passes it to the
 * repository's create method, and then reports success with an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.FoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateFoodSpecificationRelation(
        private val mFoodSpecificationRelationRepository: FoodSpecificationRelationRepository
) : UseCase<CreateFoodSpecificationRelation.RequestValues, CreateFoodSpecificationRelation.ResponseValues>() {

    public override fun executeUseCase(requestValues: CreateFoodSpecificationRelation.RequestValues) {
        mFoodSpecificationRelationRepository.createFoodSpecificationRelation(requestValues.foodSpecificationRelation)

        // Runs only after the repository call returns; if that call throws, no success is
        // reported.
        useCaseCallback.onSuccess(ResponseValues())
    }

    /**
     * Carries the relation to create; being a data class, equality follows that relation.
     */
    data class RequestValues(val foodSpecificationRelation: FoodSpecificationRelation) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
