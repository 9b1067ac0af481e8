/*
 * Saves changes to an existing user-food specification relation and routes the outcome by the
 * repository's Boolean answer: true sends an empty ResponseValues to onSuccess, false calls
 * onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.UserFoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateUserFoodSpecificationRelation(private val mUserFoodSpecificationRelationRepository: UserFoodSpecificationRelationRepository) : UseCase<
        UpdateUserFoodSpecificationRelation.RequestValues, UpdateUserFoodSpecificationRelation.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // Exactly one callback fires per call, unless the repository throws, in which case neither
        // runs; the repository method name's lowercase 's' must match the repository as written.
        if (mUserFoodSpecificationRelationRepository.updateUserFoodspecificationRelation(requestValues.userfoodSpecificationRelation))
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
    }

    //Data passed to a request.
    data class RequestValues(val userfoodSpecificationRelation: UserFoodSpecificationRelation): RequestValue

    //Data received from a request.
    class ResponseValues(): ResponseValue
}
