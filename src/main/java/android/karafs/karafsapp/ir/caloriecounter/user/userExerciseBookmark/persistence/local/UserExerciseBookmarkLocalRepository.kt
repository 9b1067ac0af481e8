/*
 * Local-storage implementation of the exercise bookmark contract, with fixed results. Create and
 * delete do nothing, both reads return null, and update returns false, so any caller going through
 * it sees "not found" or failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.IUserExerciseBookmarkRepository

class UserExerciseBookmarkLocalRepository : IUserExerciseBookmarkRepository {

    override fun createUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark) {

    }

    override fun deleteUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark) {

    }

    override fun getUserExerciseBookmark(userExerciseBookmarkId: String): UserExerciseBookmark? {
        return null
    }

    /**
     * Returns null, not an empty list.
     */
    override fun getUserExerciseBookmarkList(): List<UserExerciseBookmark>? {
        return null
    }

    /**
     * Returning false sends UpdateUserExerciseBookmark to onError.
     */
    override fun updateUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark): Boolean {
        return false
    }
}
