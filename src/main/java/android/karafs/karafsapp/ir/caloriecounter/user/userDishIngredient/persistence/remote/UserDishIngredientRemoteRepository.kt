package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.IUserDishIngredientRepository

class UserDishIngredientRemoteRepository : IUserDishIngredientRepository {

    override fun createUserDishIngredient(userDishIngredient: UserDishIngredient) {
        TODO("not implemented")
    }

    override fun deleteUserDishIngredient(userDishIngredient: UserDishIngredient) {
        TODO("not implemented")
    }

    override fun updateUserDishIngredient(userDishIngredient: UserDishIngredient): Boolean {
        TODO("not implemented")
    }

    override fun getUserDishIngredient(userDishIngredientId: String): UserDishIngredient? {
        TODO("not implemented")
    }

}
