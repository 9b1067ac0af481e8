package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.IUserCalorimeterVideoBookmarkRepository

class UserCalorimeterVideoBookmarkRemoteRepository : IUserCalorimeterVideoBookmarkRepository {
    override fun createUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) {
        TODO("not implemented")
    }

    /**
     * The declared Boolean is never produced, because the throw comes before any return.
     */
    override fun updateUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark):
            Boolean {
        TODO("not implemented")
    }

    /**
     * No null is returned either; a caller gets the exception rather than a missing bookmark.
     */
    override fun getUserCalorimeterVideoBookmark(userCalorimeterVideoBookmarkId: String): UserCalorimeterVideoBookmark? {
        TODO("not implemented")
    }

    override fun deleteUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) {
        TODO("not implemented")
    }
}
