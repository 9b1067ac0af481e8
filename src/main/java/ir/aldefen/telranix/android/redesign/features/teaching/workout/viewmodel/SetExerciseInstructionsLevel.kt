/*
 * Forwards to setExerciseInstructionsLevel and returns its result as its own.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

suspend fun WorkoutViewModel.updateExerciseInstructionsLevel() = setExerciseInstructionsLevel()
