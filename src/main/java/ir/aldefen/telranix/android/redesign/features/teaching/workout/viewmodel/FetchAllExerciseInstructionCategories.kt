/*
 * Downloads the exercise instruction categories and hands them to
 * syncExerciseInstructionCategories, returning true only when that sync was called.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetAllExerciseInstructionCategoriesFromServer

suspend fun WorkoutViewModel.fetchAllExerciseInstructionCategories(): Boolean {
        return when (val baseResult =
            getAllExerciseInstructionCategoriesFromServer.executeUseCase(GetAllExerciseInstructionCategoriesFromServer.RequestValues())) {
            is BaseResult.Success -> {
                // A success with null data counts as a failure, so nothing is synced and false is
                // returned, the same as any error result.
                baseResult.data?.let {
                    syncExerciseInstructionCategories(it)
                    true
                } ?: false
            }

            else -> false
        }
    }
