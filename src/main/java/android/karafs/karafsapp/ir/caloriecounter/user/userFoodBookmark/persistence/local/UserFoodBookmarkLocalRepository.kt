/*
 * Implements the bookmark contract without keeping any data: create and delete return at once, get
 * yields null for every id, and update yields false.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.IUserFoodBookmarkRepository

class UserFoodBookmarkLocalRepository : IUserFoodBookmarkRepository {
    override fun createUserFoodBookmark(userFoodBookmark: UserFoodBookmark) {

    }

    override fun getUserFoodBookmark(userFoodBookmarkId: String): UserFoodBookmark? { return null }


    /**
     * Passed back through UserFoodBookmarkRepository, this false makes UpdateUserFoodBookmark call
     * onError rather than onSuccess.
     */
    override fun updateUserFoodBookmark(userFoodBookmark: UserFoodBookmark):Boolean { return false}

    override fun deleteUserFoodBookmark(userFoodBookmark: UserFoodBookmark) {

    }


}
