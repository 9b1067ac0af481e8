/*
 * Delegates every user dish operation to the UserDishLocalRepository given at construction and
 * returns its results unchanged. No caching, remote calls or extra checks happen in this layer.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.local.UserDishLocalRepository

/**
 * Callers holding an IUserDishRepository get exactly what the local store answers, including a
 * null from getUserDish or false from updateUserDish.
 */
class UserDishRepository(private val mUserDishLocalRepository: UserDishLocalRepository)
    : IUserDishRepository {

    override fun getUserDish(userDishId: String): UserDish? {
        return mUserDishLocalRepository.getUserDish(userDishId)
    }

    override fun createUserDish(userDish: UserDish) {
        mUserDishLocalRepository.createUserDish(userDish)
    }

    override fun updateUserDish(userDish: UserDish): Boolean {
        return mUserDishLocalRepository.updateUserDish(userDish)
    }

    override fun deleteUserDish(userDish: UserDish) {
        mUserDishLocalRepository.deleteUserDish(userDish)
    }
}
