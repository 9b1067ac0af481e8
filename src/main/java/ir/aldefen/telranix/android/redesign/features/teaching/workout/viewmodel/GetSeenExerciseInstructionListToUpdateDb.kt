/*
 * Delegates straight to getSeenExerciseInstructionListToUpdateDb and returns its result unchanged.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

suspend fun WorkoutViewModel.fetchSeenExerciseInstructionListToUpdateDb() =
        getSeenExerciseInstructionListToUpdateDb()
