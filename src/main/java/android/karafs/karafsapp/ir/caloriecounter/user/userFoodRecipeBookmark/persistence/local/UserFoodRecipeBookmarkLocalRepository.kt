/*
 * Local implementation, injected into UserFoodRecipeBookmarkRepository. As written, create and
 * delete do nothing, the lookup returns null for any id, and update returns false for any
 * bookmark.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.IUserFoodRecipeBookmarkRepository

class UserFoodRecipeBookmarkLocalRepository : IUserFoodRecipeBookmarkRepository {
    override fun createUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark) {

    }

    override fun deleteUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark) {

    }

    override fun getserFooodRecipeBookmark(userFoodRecipeBookmarkId: String): UserFoodRecipeBookmark? {
        return null
    }

    override fun updateUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark): Boolean {
        // Because this returns false, an update routed through UserFoodRecipeBookmarkRepository
        // ends in the use case's onError callback.
        return false
    }
}
