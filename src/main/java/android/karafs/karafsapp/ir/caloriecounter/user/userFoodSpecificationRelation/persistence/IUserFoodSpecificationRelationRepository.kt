/*
 * Declares get, create, update and delete operations for user food specification relations. The
 * delegating repository and the local and remote repositories all implement it.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation

interface IUserFoodSpecificationRelationRepository {
    /**
     * A null result means no relation was found for the given id.
     */
    fun getUserFoodSpecificationRelation(userFoodSpecificationRelationId:String): UserFoodSpecificationRelation?
    fun createUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation)
    fun updateUserFoodspecificationRelation(userfoodSpecificationRelation: UserFoodSpecificationRelation):Boolean
    fun deleteUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation)
}
