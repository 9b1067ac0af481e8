/*
 * Local store behind the delegating bookmark repository, implementing the same interface directly.
 * As written, create and delete return without doing anything, update always reports false and
 * lookup returns null for any id, so callers going through the delegating repository see these
 * same results.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.IUserCalorimeterVideoBookmarkRepository

class UserCalorimeterVideoBookmarkLocalRepository : IUserCalorimeterVideoBookmarkRepository {
    override fun createUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) {
    }

    override fun updateUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) = false

    override fun getUserCalorimeterVideoBookmark(userCalorimeterVideoBookmarkId: String): UserCalorimeterVideoBookmark? = null

    override fun deleteUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) {
    }
}
