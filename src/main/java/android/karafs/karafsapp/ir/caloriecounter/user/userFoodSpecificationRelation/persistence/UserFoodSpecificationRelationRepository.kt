/*
 * Forwards every call to the local repository passed in at construction and returns its results
 * unchanged. This class has no behaviour of its own beyond that delegation. It holds no state
 * apart from that reference, and callers need no particular call order.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.local.UserFoodSpecificationRelationLocalRepository

class UserFoodSpecificationRelationRepository(private val mUserFoodSpecificationRelationLocalRepository: UserFoodSpecificationRelationLocalRepository) : IUserFoodSpecificationRelationRepository {
    override fun getUserFoodSpecificationRelation(userFoodSpecificationRelationId:String): UserFoodSpecificationRelation? {
        // The local class shown returns null for every id, so this lookup returns null too.
        return  mUserFoodSpecificationRelationLocalRepository.getUserFoodSpecificationRelation(userFoodSpecificationRelationId)
    }

    override fun createUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation) {
        mUserFoodSpecificationRelationLocalRepository.createUserFoodSpecificationRelation(userFoodSpecificationRelation)
    }

    /**
     * The Boolean comes straight from the local repository. Because that class is final and always
     * returns false, this result is always false as well.
     */
    override fun updateUserFoodspecificationRelation(userfoodSpecificationRelation: UserFoodSpecificationRelation):Boolean {
        return mUserFoodSpecificationRelationLocalRepository.updateUserFoodspecificationRelation(userfoodSpecificationRelation)
    }

    override fun deleteUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation) {
        mUserFoodSpecificationRelationLocalRepository.deleteUserFoodSpecificationRelation(userFoodSpecificationRelation)
    }
}
