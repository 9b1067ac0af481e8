/*
 * Runs as a use case that looks up one bookmark by id through the repository and reports the
 * outcome through the base class callback. A found bookmark goes to onSuccess wrapped in
 * ResponseValues, and a null result goes to onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.UserExerciseBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserExerciseBookmark(private val mUserExerciseBookmarkRepository: UserExerciseBookmarkRepository) :
    UseCase<GetUserExerciseBookmark.RequestValues, GetUserExerciseBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        val userExerciseBookmark = mUserExerciseBookmarkRepository.getUserExerciseBookmark(
            requestValues.userExerciseBookmarkId
        )
        // For example, an id that the repository cannot match yields null and takes this branch,
        // calling onError with no argument, so the caller learns nothing about the cause.
        if (userExerciseBookmark == null) {
            useCaseCallback.onError()
        } else {
            useCaseCallback.onSuccess(ResponseValues(userExerciseBookmark))
        }
    }

    /**
     * The field is declared nullable, but this class only builds it with a bookmark already
     * checked to be non-null.
     */
    data class ResponseValues(val userExerciseBookmark: UserExerciseBookmark?) : UseCase.ResponseValue

    data class RequestValues(val userExerciseBookmarkId: String) : UseCase.RequestValue
}
