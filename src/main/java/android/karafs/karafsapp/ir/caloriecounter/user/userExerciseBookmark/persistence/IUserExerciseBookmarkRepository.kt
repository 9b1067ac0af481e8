/*
 * Declares the storage contract for exercise bookmarks, which the combined, local and remote
 * repositories all implement. Reads may return null, and only update reports success, as a
 * Boolean.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark

interface IUserExerciseBookmarkRepository {

    fun createUserExerciseBookmark (userExerciseBookmark: UserExerciseBookmark)

    /**
     * Null means no bookmark could be produced for this id.
     */
    fun getUserExerciseBookmark (userExerciseBookmarkId: String): UserExerciseBookmark?

    fun getUserExerciseBookmarkList (): List<UserExerciseBookmark>?

    fun updateUserExerciseBookmark (userExerciseBookmark: UserExerciseBookmark): Boolean

    fun deleteUserExerciseBookmark (userExerciseBookmark: UserExerciseBookmark)

}
