/*
 * Saves a changed instruction locally. A non-null result fires bookmarkLocalOperationResponse and
 * republishes the instruction, while a null result sets bookmarkOperationError.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.UpdateExerciseInstruction

suspend fun WorkoutViewModel.updateBookmarkExerciseInstruction(exerciseInstruction: ExerciseInstruction) {
    val params = UpdateExerciseInstruction.RequestValues(exerciseInstruction)
    updateExerciseInstruction.executeUseCase(params)?.let {
        bookmarkLocalOperationResponse.call()
        // The instruction passed in is published, not the use case's return value, through the
        // same field the duration update uses.
        exerciseInstructionUpdateDurationResponse.value = exerciseInstruction
    } ?: run {
        bookmarkOperationError.value = ""
    }
}
