/*
 * Use case that looks up one FoodSpecificationRelation by a String id through the repository and
 * returns the result, possibly null, inside ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.FoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodSpecificationRelation(
        private val mFoodSpecificationRelationRepository: FoodSpecificationRelationRepository
) : UseCase<GetFoodSpecificationRelation.RequestValues, GetFoodSpecificationRelation.ResponseValues>() {

    public override fun executeUseCase(requestValues: GetFoodSpecificationRelation.RequestValues) {
        // The repository result is passed on unchecked, so a missing relation still reaches
        // onSuccess, as null rather than as an error.
        val foodSpecificationRealtion = mFoodSpecificationRelationRepository.getFoodSpecificationRelation(requestValues.foodSpecificationRelationId)

        useCaseCallback.onSuccess(GetFoodSpecificationRelation.ResponseValues(foodSpecificationRealtion))
    }

    /**
     * Nullable so callers must handle the case where no relation matched the id.
     */
    data class ResponseValues(val foodSpecificationRealtion: FoodSpecificationRelation?) : UseCase.ResponseValue

    /**
     * The lookup key is a String, unlike the Long id field of FoodSpecificationRelation.
     */
    data class RequestValues(val foodSpecificationRelationId: String) : UseCase.RequestValue
}
