/*
 * Declares the create, delete, update and lookup-by-id operations for a user dish ingredient,
 * where update answers with a Boolean and lookup may return null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient

interface IUserDishIngredientRepository {
    fun createUserDishIngredient(userDishIngredient: UserDishIngredient)
    fun deleteUserDishIngredient(userDishIngredient: UserDishIngredient)
    fun updateUserDishIngredient(userDishIngredient: UserDishIngredient): Boolean
    fun getUserDishIngredient(userDishIngredientId: String): UserDishIngredient?
}
