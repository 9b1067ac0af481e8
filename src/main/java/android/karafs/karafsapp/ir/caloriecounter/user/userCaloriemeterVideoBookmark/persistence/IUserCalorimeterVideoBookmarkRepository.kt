/*
 * Declares the four bookmark persistence operations shared by the delegating repository and the
 * local and remote stores, so callers can work against one contract whichever store sits behind
 * it.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark

interface IUserCalorimeterVideoBookmarkRepository {
    fun createUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark)
    fun updateUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark): Boolean
    /**
     * The nullable result lets an implementation report no bookmark without throwing.
     */
    fun getUserCalorimeterVideoBookmark(userCalorimeterVideoBookmarkId: String): UserCalorimeterVideoBookmark?
    fun deleteUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark)
}
