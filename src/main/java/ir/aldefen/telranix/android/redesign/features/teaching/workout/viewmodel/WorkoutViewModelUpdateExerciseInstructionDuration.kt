/*
 * Saves an instruction through the same update use case as the bookmark path, then publishes the
 * instruction passed in to exerciseInstructionUpdateDurationResponse.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.UpdateExerciseInstruction

suspend fun WorkoutViewModel.updateExerciseInstructionDuration(exerciseInstruction: ExerciseInstruction) {
    val params = UpdateExerciseInstruction.RequestValues(exerciseInstruction)
    // A null result is dropped without any error signal.
    updateExerciseInstruction.executeUseCase(params)?.let {
        exerciseInstructionUpdateDurationResponse.value = exerciseInstruction
    }
}
