package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.IUserFoodBookmarkRepository

class UserFoodBookmarkRemoteRepository: IUserFoodBookmarkRepository {
    override fun createUserFoodBookmark(userFoodBookmark: UserFoodBookmark) {
        TODO("not implemented")
    }

    override fun getUserFoodBookmark(userFoodBookmarkId: String): UserFoodBookmark? {
        TODO("not implemented")
    }

    /**
     * Callers expecting a Boolean get the exception instead, since nothing in this class catches
     * it.
     */
    override fun updateUserFoodBookmark(userFoodBookmark: UserFoodBookmark): Boolean {
        TODO("not implemented")
    }

    override fun deleteUserFoodBookmark(userFoodBookmark: UserFoodBookmark) {
        TODO("not implemented")
    }

}
