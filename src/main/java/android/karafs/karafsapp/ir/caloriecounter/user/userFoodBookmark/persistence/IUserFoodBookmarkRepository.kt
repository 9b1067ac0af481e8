/*
 * Declares the four operations every food bookmark store must offer. A lookup by string id may
 * yield null, and only update reports an outcome, as a Boolean.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark

interface  IUserFoodBookmarkRepository{
    fun createUserFoodBookmark(userFoodBookmark: UserFoodBookmark)

    fun getUserFoodBookmark(userFoodBookmarkId: String) : UserFoodBookmark?

    fun updateUserFoodBookmark(userFoodBookmark: UserFoodBookmark) : Boolean

    fun deleteUserFoodBookmark(userFoodBookmark: UserFoodBookmark)
}
