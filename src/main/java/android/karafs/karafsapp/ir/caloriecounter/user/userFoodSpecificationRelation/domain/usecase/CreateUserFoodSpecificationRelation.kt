/*
 * Stores one new user-food specification relation through the UseCase pattern: a caller wraps the
 * relation in RequestValues, executeUseCase passes it to the repository's create method, then
 * reports success with an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.UserFoodSpecificationRelationRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserFoodSpecificationRelation (private val mUserFoodSpecificationRelationRepository: UserFoodSpecificationRelationRepository) : UseCase<
        CreateUserFoodSpecificationRelation.RequestValues, CreateUserFoodSpecificationRelation.ResponseValues>() {


    /**
     * The repository call's result is not checked, so onSuccess is reached whenever creation
     * returns without throwing; a thrown exception skips the callback.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        mUserFoodSpecificationRelationRepository.createUserFoodSpecificationRelation(requestValues.userFoodSpecificationRelation)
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
