/*
 * Forwards each bookmark operation, with its argument unchanged, to the local store given at
 * construction. It returns that store's results as they are, so what this class does depends
 * entirely on the local store.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.local.UserFoodBookmarkLocalRepository

/**
 * The field is typed as the concrete local class rather than the interface, so swapping in another
 * IUserFoodBookmarkRepository implementation needs a change to this constructor.
 */
class UserFoodBookmarkRepository (private val mUserFoodBookmarkLocalRepository: UserFoodBookmarkLocalRepository): IUserFoodBookmarkRepository {
    override fun createUserFoodBookmark(userFoodBookmark: UserFoodBookmark) {
        mUserFoodBookmarkLocalRepository.createUserFoodBookmark(userFoodBookmark)
    }

    override fun getUserFoodBookmark(userFoodBookmarkId: String): UserFoodBookmark? = mUserFoodBookmarkLocalRepository.getUserFoodBookmark(userFoodBookmarkId)


    override fun updateUserFoodBookmark(userFoodBookmark: UserFoodBookmark): Boolean = mUserFoodBookmarkLocalRepository.updateUserFoodBookmark(userFoodBookmark)

    override fun deleteUserFoodBookmark(userFoodBookmark: UserFoodBookmark) {
        mUserFoodBookmarkLocalRepository.deleteUserFoodBookmark(userFoodBookmark)
    }


}
