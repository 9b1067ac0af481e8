/*
 * Updates one exercise bookmark through the repository and reports the outcome on the use case
 * callback. The repository's Boolean answer picks the branch: true sends an empty ResponseValues
 * to onSuccess, and false calls onError with no payload.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.UserExerciseBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateUserExerciseBookmark (private val mUserExerciseBookmarkRepository: UserExerciseBookmarkRepository) : UseCase<UpdateUserExerciseBookmark.RequestValues, UpdateUserExerciseBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // The Boolean from the repository is the only signal of whether the update worked; nothing
        // is retried or logged here.
        if (mUserExerciseBookmarkRepository.updateUserExerciseBookmark(requestValues.userExerciseBookmark))
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
    }

    /**
     * Carries the whole bookmark object to write.
     */
    data class RequestValues (val userExerciseBookmark: UserExerciseBookmark): UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
