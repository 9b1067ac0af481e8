/*
 * Routes exercise bookmark calls from the use cases to a local repository. It implements the same
 * interface it wraps, so each call is passed straight through with the same arguments. Results,
 * including nulls and false, come back unchanged, and no state is kept here.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.local.UserExerciseBookmarkLocalRepository

/**
 * Takes the concrete local class rather than the interface, so only that class or a subclass of it
 * can be passed in.
 */
class UserExerciseBookmarkRepository (private val mUserExerciseBookmarkLocalRepository: UserExerciseBookmarkLocalRepository) : IUserExerciseBookmarkRepository {
    override fun createUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark) {
        mUserExerciseBookmarkLocalRepository.createUserExerciseBookmark(userExerciseBookmark)
    }

    override fun deleteUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark) {
        mUserExerciseBookmarkLocalRepository.deleteUserExerciseBookmark(userExerciseBookmark)
    }

    /**
     * A null from the local store is returned as is; no other source is tried.
     */
    override fun getUserExerciseBookmark(userExerciseBookmarkId: String): UserExerciseBookmark? {
         return mUserExerciseBookmarkLocalRepository.getUserExerciseBookmark(userExerciseBookmarkId)
    }

    override fun getUserExerciseBookmarkList(): List<UserExerciseBookmark>? {
        return mUserExerciseBookmarkLocalRepository.getUserExerciseBookmarkList()
    }

    /**
     * The Boolean comes from the local store unchanged; UpdateUserExerciseBookmark uses it to
     * choose onSuccess or onError.
     */
    override fun updateUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark): Boolean {
        return mUserExerciseBookmarkLocalRepository.updateUserExerciseBookmark(userExerciseBookmark)
    }

}
