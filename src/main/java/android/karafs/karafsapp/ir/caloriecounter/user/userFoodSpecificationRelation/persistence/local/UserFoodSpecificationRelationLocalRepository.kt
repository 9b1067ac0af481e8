/*
 * Keeps no storage. Lookups return null for every id, updates report false, and create and delete
 * return without any effect, so nothing passed in can be read back later.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.IUserFoodSpecificationRelationRepository

class UserFoodSpecificationRelationLocalRepository : IUserFoodSpecificationRelationRepository {
    override fun getUserFoodSpecificationRelation(userFoodSpecificationRelationId:String): UserFoodSpecificationRelation?
    {
        // Callers receive null whatever id they pass, which they read as no stored relation.
        return null
    }

    override fun createUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation)
    {

    }

    override fun updateUserFoodspecificationRelation(userfoodSpecificationRelation: UserFoodSpecificationRelation):Boolean {
        // Returns false for any relation passed in.
        return false;
    }

    override fun deleteUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation)
    {

    }


}
