/*
 * Loads the exercise instructions from the server and syncs them through syncExerciseInstructions,
 * returning true only after a successful non-null fetch.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.GetAllExerciseInstructionsFromServer

suspend fun WorkoutViewModel.fetchAllExerciseInstructions(): Boolean {
        return when (val baseResult =
            getAllExerciseInstructionsFromServer.executeUseCase(GetAllExerciseInstructionsFromServer.RequestValues())) {
            is BaseResult.Success -> {
                // Any non-Success result, or a Success with null data, skips the sync and returns
                // false.
                baseResult.data?.let {
                    syncExerciseInstructions(it)
                    true
                } ?: false
            }

            else -> false
        }
    }
