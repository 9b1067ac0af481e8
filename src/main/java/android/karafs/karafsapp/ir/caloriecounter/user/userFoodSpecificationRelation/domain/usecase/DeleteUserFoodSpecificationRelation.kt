/*
 * Removes one user-food specification relation: the relation object from RequestValues goes to the
 * repository's delete method, and afterwards onSuccess receives an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.UserFoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserFoodSpecificationRelation(private val mUserFoodSpecificationRelationRepository: UserFoodSpecificationRelationRepository) : UseCase<
        DeleteUserFoodSpecificationRelation.RequestValues, DeleteUserFoodSpecificationRelation.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // The whole relation is passed rather than an id, and nothing returned by the repository
        // is checked, so success is reported whenever the delete returns without throwing.
        mUserFoodSpecificationRelationRepository.deleteUserFoodSpecificationRelation(requestValues.userFoodSpecificationRelation)
        // Listeners learn only that the deletion finished, since ResponseValues carries no data.
        useCaseCallback.onSuccess(ResponseValues())

    }

    /**
     * Data passed to a request.
     */
    data class RequestValues(val userFoodSpecificationRelation: UserFoodSpecificationRelation): RequestValue

    /**
     * Data received from a request.
     */
    class ResponseValues(): ResponseValue

}
