/*
 * Implements the IUserDishRepository contract of lookup by id, create, update and delete for user
 * dishes, so it can be used wherever that interface is expected.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.IUserDishRepository

class UserDishRemoteRepository : IUserDishRepository{
    /**
     * The nullable result lets a caller handle an id with no dish.
     */
    override fun getUserDish(userDishId: String): UserDish? {
        TODO("not implemented")
    }

    override fun createUserDish(userDish: UserDish) {
        TODO("not implemented")
    }

    override fun updateUserDish(userDish: UserDish): Boolean {
        TODO("not implemented")
    }

    override fun deleteUserDish(userDish: UserDish) {
        TODO("not implemented")
    }
}
