/*
 * Contract for storing bookmarks, implemented by the delegating repository and by the local and
 * remote classes. Only update reports an outcome; create and delete return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark

interface IUserFoodRecipeBookmarkRepository {
    fun createUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark)
    fun deleteUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark)
    /**
     * The nullable result lets an implementation return no bookmark for the given id.
     */
    fun getserFooodRecipeBookmark(userFoodRecipeBookmarkId: String): UserFoodRecipeBookmark?
    fun updateUserFoodRecipeBookmark(userFoodRecipeBookmark: UserFoodRecipeBookmark): Boolean
}
