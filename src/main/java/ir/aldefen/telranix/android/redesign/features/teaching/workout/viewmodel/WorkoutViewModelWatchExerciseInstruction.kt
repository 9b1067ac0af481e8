/*
 * Wraps an instruction id in the use case's request values and runs the view model's
 * watch-instruction use case with it.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.WatchExerciseInstruction

private suspend fun WorkoutViewModel.watchExerciseInstruction(instructionId: String) {
    watchExerciseInstruction.executeUseCase(WatchExerciseInstruction.RequestValues(instructionId))
}
