package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.IUserFoodRecipeBookmarkRepository

class UserFoodRecipeBookmarkRemoteRepository : IUserFoodRecipeBookmarkRepository {
    override fun createUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark) {
        TODO("not implemented")
    }

    override fun deleteUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark) {
        TODO("not implemented")
    }

    override fun getserFooodRecipeBookmark(userFoodRecipeBookmarkId: String): UserFoodRecipeBookmark? {
        TODO("not implemented")
    }

    override fun updateUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark): Boolean {
        // The exception is thrown before any Boolean exists, so a caller such as the use case
        // would reach neither of its callbacks.
        TODO("not implemented")
    }
}
