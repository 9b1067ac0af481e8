package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model.UserFoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.persistence.IUserFoodSpecificationRelationRepository

class UserFoodSpecificationRelationRemoteRepository : IUserFoodSpecificationRelationRepository {
    override fun getUserFoodSpecificationRelation(userFoodSpecificationRelationId:String): UserFoodSpecificationRelation? {
        // The exception is thrown before any value is produced, so callers never receive null or a
        // relation from this method.
        TODO("not implemented")
    }

    override fun createUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation) {
        TODO("not implemented")
    }

    /**
     * A caller checking this Boolean never gets one, because the exception escapes first.
     */
    override fun updateUserFoodspecificationRelation(userfoodSpecificationRelation: UserFoodSpecificationRelation):Boolean {
        TODO("not implemented")
    }

    override fun deleteUserFoodSpecificationRelation(userFoodSpecificationRelation: UserFoodSpecificationRelation) {
        TODO("not implemented")
    }

}
