/*
 * Delegates directly to getBookmarkExerciseInstructionIdListFromServer, returning its result
 * unchanged.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

suspend fun WorkoutViewModel.fetchBookmarkExerciseInstructionIds() =
        getBookmarkExerciseInstructionIdListFromServer()
