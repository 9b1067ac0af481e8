/*
 * Implements the bookmark repository contract by forwarding every call, unchanged, to a local
 * repository supplied through the constructor. It adds no caching, merging or checks of its own,
 * so each result, including a false from update or a null from lookup, is exactly what the local
 * store returns. Callers depend on the interface while the backing store is chosen where this
 * class is built.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.local.UserCalorimeterVideoBookmarkLocalRepository

class UserCalorimeterVideoBookmarkRepository
/**
 * The constructor takes the local type only, so no remote source can be passed in or consulted.
 */
constructor(private val mUserCalorimeterVideoBookmarkLocalRepository: UserCalorimeterVideoBookmarkLocalRepository)
    : IUserCalorimeterVideoBookmarkRepository {
    override fun createUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) {
        mUserCalorimeterVideoBookmarkLocalRepository.createUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark)
    }

    override fun updateUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark): Boolean {
        return mUserCalorimeterVideoBookmarkLocalRepository
            .updateUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark)
    }

    override fun getUserCalorimeterVideoBookmark(userCalorimeterVideoBookmarkId: String): UserCalorimeterVideoBookmark? {
        return mUserCalorimeterVideoBookmarkLocalRepository
            .getUserCalorimeterVideoBookmark(userCalorimeterVideoBookmarkId)
    }

    override fun deleteUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) {
        mUserCalorimeterVideoBookmarkLocalRepository
            .deleteUserCalorimeterVideoBookmark(userCalorimeterVideoBookmark)
    }
}
