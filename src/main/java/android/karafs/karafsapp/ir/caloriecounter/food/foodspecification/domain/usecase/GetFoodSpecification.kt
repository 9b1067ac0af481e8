/*
 * Looks up one food specification by its server id and passes whatever the repository returns,
 * wrapped in ResponseValues, to the inherited callback's onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.FoodSpecificationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodSpecification (private val mFoodSpecificationRepository: FoodSpecificationRepository)
    : UseCase<GetFoodSpecification.RequestValues,GetFoodSpecification.ResponseValues>(){


    override fun executeUseCase(requestValues: RequestValues) {
        // The lookup result is nullable, and a null still goes to onSuccess rather than onError,
        // so callers must check foodSpecification before using it.
        useCaseCallback.onSuccess(ResponseValues(mFoodSpecificationRepository
            .getFoodspecification(requestValues.foodSpecificationServerId)))
    }

    data class ResponseValues(val foodSpecification: FoodSpecification?) : UseCase.ResponseValue

    data class RequestValues(val foodSpecificationServerId : String)
        : UseCase.RequestValue



}
