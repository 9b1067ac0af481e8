/*
 * Sends a bookmark request and branches on the BaseResult. Success fires
 * bookmarkServerOperationResponse, and an error publishes its message to bookmarkOperationError,
 * which the local bookmark update also writes.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.PostBookmarkExerciseInstruction

suspend fun WorkoutViewModel.postBookmarkExerciseInstruction(instructionId: String) {
    val params = PostBookmarkExerciseInstruction.RequestValues(instructionId)
    val result = postBookmarkExerciseInstruction.executeUseCase(params)
    when (result) {
        is BaseResult.Success -> {
            bookmarkServerOperationResponse.call()
        }
        is BaseResult.Error -> {
            bookmarkOperationError.value = result.message
        }
    }
}
