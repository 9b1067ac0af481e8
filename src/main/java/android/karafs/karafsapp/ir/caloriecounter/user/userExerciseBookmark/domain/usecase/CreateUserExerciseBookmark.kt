/*
 * Runs as a use case that hands the requested bookmark to the repository for creation. The body
 * stops after that call and invokes no useCaseCallback method, so the caller gets no success or
 * error signal from it.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model.UserExerciseBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.persistence.UserExerciseBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserExerciseBookmark(private val mUserEerciseBookmarkRepository: UserExerciseBookmarkRepository) :
    UseCase<CreateUserExerciseBookmark.RequestValue, CreateUserExerciseBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mUserEerciseBookmarkRepository.createUserExerciseBookmark(requestValues.userExerciseBookmark)
    }

    class ResponseValues : UseCase.ResponseValue

    /**
     * The single field is the bookmark object passed straight to the repository.
     */
    data class RequestValue(val userExerciseBookmark: UserExerciseBookmark) : UseCase.RequestValue
}
