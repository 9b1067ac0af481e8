/*
 * Runs as a use case that fetches the full bookmark list from the repository and reports it
 * through the base class callback. A null list goes to onError, and any other list goes to
 * onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.UserExerciseBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserExerciseBookmarkList(private val mUserExerciseBookmarkRepository: UserExerciseBookmarkRepository) :
    UseCase<GetUserExerciseBookmarkList.RequestValues, GetUserExerciseBookmarkList.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        val userExerciseBookmarkList = mUserExerciseBookmarkRepository.getUserExerciseBookmarkList()

        // Only null counts as failure. An empty list is not null, so it reaches onSuccess as
        // ResponseValues holding zero bookmarks.
        if (userExerciseBookmarkList == null) {
            useCaseCallback.onError()
        } else {
            useCaseCallback.onSuccess(ResponseValues(userExerciseBookmarkList))
        }
    }

    /**
     * Carries no fields because the repository call takes no filter.
     */
    class RequestValues : UseCase.RequestValue

    data class ResponseValues(val userExerciseBookmark: List<UserExerciseBookmark>?) : UseCase.ResponseValue
}
