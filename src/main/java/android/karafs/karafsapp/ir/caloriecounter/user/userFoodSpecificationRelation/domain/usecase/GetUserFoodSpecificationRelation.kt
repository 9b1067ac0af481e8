/*
 * Looks up a single user-food specification relation by its String id: executeUseCase asks the
 * repository for it and hands the result, wrapped in ResponseValues, straight to onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.UserFoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserFoodSpecificationRelation(private val mUserFoodSpecificationRelationRepository: UserFoodSpecificationRelationRepository) : UseCase<
        GetUserFoodSpecificationRelation.RequestValues, GetUserFoodSpecificationRelation.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // onSuccess is called for every lookup that returns, including one that yields null, so
        // onError is never used here.
        useCaseCallback.onSuccess(
                GetUserFoodSpecificationRelation.ResponseValues(mUserFoodSpecificationRelationRepository.getUserFoodSpecificationRelation(requestValues.userFoodSpecificationRelationId))
        )

    }

    /**
     * The relation is nullable, so callers must handle a null relation in the response.
     */
    data class ResponseValues(val userFoodSpecificationRelation: UserFoodSpecificationRelation?): ResponseValue

    /**
     * Data passed to a request.
     */
    data class RequestValues(val userFoodSpecificationRelationId: String): RequestValue

}
