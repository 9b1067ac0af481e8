package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.IUserExerciseBookmarkRepository

class UserExerciseBookmarkRemoteRepository : IUserExerciseBookmarkRepository {
    /**
     * Throws before doing anything, so the bookmark argument is never read.
     */
    override fun createUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark) {
        TODO("not implemented")
    }

    override fun deleteUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark) {
        TODO("not implemented")
    }

    override fun getUserExerciseBookmark(userExerciseBookmarkId: String): UserExerciseBookmark? {
        TODO("not implemented")
    }

    override fun getUserExerciseBookmarkList(): List<UserExerciseBookmark>? {
        TODO("not implemented")
    }

    /**
     * No Boolean is ever returned; the thrown error replaces it.
     */
    override fun updateUserExerciseBookmark(userExerciseBookmark: UserExerciseBookmark): Boolean {
        TODO("not implemented")
    }

}
