/*
 * Forwards each user dish ingredient operation unchanged to the local repository given in the
 * constructor, adding no logic of its own. Callers depend on the interface, while this class is
 * bound to the concrete local type.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.local.UserDishIngredientLocalRepository

class UserDishIngredientRepository(private val mUserDishIngredientLocalRepository: UserDishIngredientLocalRepository) :
    IUserDishIngredientRepository {

    override fun createUserDishIngredient(userDishIngredient: UserDishIngredient) {
        mUserDishIngredientLocalRepository.createUserDishIngredient(userDishIngredient)
    }

    override fun deleteUserDishIngredient(userDishIngredient: UserDishIngredient) {
        mUserDishIngredientLocalRepository.deleteUserDishIngredient(userDishIngredient)
    }

    override fun updateUserDishIngredient(userDishIngredient: UserDishIngredient): Boolean {
        // The Boolean is whatever the local repository reports, with no retry or translation.
        return mUserDishIngredientLocalRepository.updateUserDishIngredient(userDishIngredient)
    }

    override fun getUserDishIngredient(userDishIngredientId: String): UserDishIngredient? {
        // A null from the local repository reaches the caller as is.
        return mUserDishIngredientLocalRepository.getUserDishIngredient(userDishIngredientId)
    }


}
