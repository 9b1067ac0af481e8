/*
 * Runs as a use case that asks the repository to delete the requested bookmark, then reports
 * success through the base class callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.UserExerciseBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserExerciseBookmark(private val mUserExerciseBookmarkRepository: UserExerciseBookmarkRepository) :
    UseCase<DeleteUserExerciseBookmark.RequestValues, DeleteUserExerciseBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mUserExerciseBookmarkRepository.deleteUserExerciseBookmark(requestValues.userExerciseBookmark)
        // Success is signalled only after the repository call returns. If that call throws,
        // onSuccess is never reached, and the empty ResponseValues carries no data.
        useCaseCallback.onSuccess(ResponseValues())
    }

    class ResponseValues : UseCase.ResponseValue

    data class RequestValues(val userExerciseBookmark: UserExerciseBookmark) : UseCase.RequestValue
}
