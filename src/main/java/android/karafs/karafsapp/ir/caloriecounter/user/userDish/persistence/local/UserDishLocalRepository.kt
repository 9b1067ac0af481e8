/*
 * Implements the user dish repository without storing anything. getUserDish answers null for any
 * id, updateUserDish answers false, and create and delete return without effect.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.IUserDishRepository

class UserDishLocalRepository : IUserDishRepository {
    override fun getUserDish(userDishId: String): UserDish? {
        return null
    }

    override fun createUserDish(userDish: UserDish) {

    }

    override fun updateUserDish(userDish: UserDish): Boolean {
        return false
    }

    override fun deleteUserDish(userDish: UserDish) {

    }
}
