/*
 * Asks the server to remove the bookmark on one exercise instruction and reports the outcome
 * through the view model's event fields. Success fires a bare signal, and failure publishes the
 * error message.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.DeleteBookmarkExerciseInstruction
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

suspend fun WorkoutViewModel.deleteBookmarkExerciseInstructionRemote(instructionId: String) {
        val requestValues = DeleteBookmarkExerciseInstruction.RequestValues(instructionId)
        when (val result = deleteBookmarkExerciseInstruction.executeUseCase(requestValues)) {
            is BaseResult.Success -> {
                // Success carries no payload, so observers only learn that the server accepted the
                // removal.
                bookmarkServerOperationResponse.call()
            }

            is BaseResult.Error -> {
                (bookmarkOperationError as SingleLiveEvent<String>).value = result.message
            }
        }
    }
