/*
 * Runs one update of a food specification relation through the repository and maps the
 * repository's Boolean answer onto the use case callback: true becomes an empty success response
 * and false becomes an error call that carries no message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.FoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateFoodSpecificationRelation(private val mFoodSpecificationRelationRepository: FoodSpecificationRelationRepository) : UseCase<UpdateFoodSpecificationRelation.RequestValues, UpdateFoodSpecificationRelation.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        if (mFoodSpecificationRelationRepository.updateFoodSpecificationRelation(requestValues.foodSpecificationRelation)) {
            useCaseCallback.onSuccess(ResponseValues())
        } else {
            useCaseCallback.onError()
        }
    }

    /**
     * Holds no data, so callers learn of success only because onSuccess fired.
     */
    class ResponseValues : UseCase.ResponseValue

    data class RequestValues(val foodSpecificationRelation: FoodSpecificationRelation) : UseCase.RequestValue
}
