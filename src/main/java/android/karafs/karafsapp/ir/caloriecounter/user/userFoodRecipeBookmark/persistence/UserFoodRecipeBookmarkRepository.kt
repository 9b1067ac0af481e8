/*
 * Holds the repository that the domain layer calls. Each method passes its argument unchanged to
 * the local repository given in the constructor and returns that result as is. There is no
 * caching, checking or remote source here. The null from the lookup and the Boolean from update
 * therefore come straight from the local class.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.local.UserFoodRecipeBookmarkLocalRepository

class UserFoodRecipeBookmarkRepository(private val mUserFoodRecipeBookmarkLocalRepository: UserFoodRecipeBookmarkLocalRepository)
    : IUserFoodRecipeBookmarkRepository {
    override fun createUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark) {
        mUserFoodRecipeBookmarkLocalRepository.createUserFoodRecipeBookmark(userFoodRecipeBookmark)
    }

    override fun deleteUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark) {
        mUserFoodRecipeBookmarkLocalRepository.deleteUserFoodRecipeBookmark(userFoodRecipeBookmark)
    }

    override fun getserFooodRecipeBookmark(userFoodRecipeBookmarkId: String): UserFoodRecipeBookmark? {
        return mUserFoodRecipeBookmarkLocalRepository.getserFooodRecipeBookmark(userFoodRecipeBookmarkId)
    }

    override fun updateUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark): Boolean {
        // UpdateUserFoodRecipeBookmark uses this Boolean to choose onSuccess or onError.
        return mUserFoodRecipeBookmarkLocalRepository.updateUserFoodRecipeBookmark(userFoodRecipeBookmark)
    }
}
