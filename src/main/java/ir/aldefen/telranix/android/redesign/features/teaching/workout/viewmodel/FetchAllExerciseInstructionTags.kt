/*
 * Fetches the instruction tags from the server, syncs them through syncExerciseInstructionTags,
 * and returns whether data arrived to sync.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetAllExerciseInstructionTagsFromServer

suspend fun WorkoutViewModel.fetchAllExerciseInstructionTags(): Boolean {
        return when (val baseResult =
            getAllExerciseInstructionTagsFromServer.executeUseCase(GetAllExerciseInstructionTagsFromServer.RequestValues())) {
            is BaseResult.Success -> {
                // Null data on success yields false without syncing, so callers cannot tell it
                // apart from a failed request.
                baseResult.data?.let {
                    syncExerciseInstructionTags(it)
                    true
                } ?: false
            }

            else -> false
        }
    }
