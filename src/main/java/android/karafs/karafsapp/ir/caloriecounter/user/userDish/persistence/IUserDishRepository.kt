/*
 * Declares lookup by id, create, update and delete for UserDish; getUserDish may return null, and
 * updateUserDish reports its outcome as a Boolean.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish

interface IUserDishRepository {
    fun getUserDish(userDishId: String): UserDish?

    fun createUserDish(userDish: UserDish)

    fun updateUserDish(userDish: UserDish): Boolean

    fun deleteUserDish(userDish: UserDish)
}
