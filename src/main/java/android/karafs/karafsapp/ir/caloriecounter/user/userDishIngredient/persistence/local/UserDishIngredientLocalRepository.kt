/*
 * Implements the user dish ingredient operations while keeping no state. Create and delete have
 * empty bodies, update returns false and lookup returns null for every id.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.IUserDishIngredientRepository

class UserDishIngredientLocalRepository : IUserDishIngredientRepository {
    override fun createUserDishIngredient(userDishIngredient: UserDishIngredient) {

    }

    override fun deleteUserDishIngredient(userDishIngredient: UserDishIngredient) {

    }

    override fun updateUserDishIngredient(userDishIngredient: UserDishIngredient): Boolean {
        // Through UserDishIngredientRepository this false reaches callers as the update result.
        return false
    }

    override fun getUserDishIngredient(userDishIngredientId: String): UserDishIngredient? {
        // Any id, including an empty one, gives null.
        return null
    }
}
