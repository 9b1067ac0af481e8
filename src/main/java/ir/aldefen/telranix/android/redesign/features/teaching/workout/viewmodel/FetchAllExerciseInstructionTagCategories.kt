/*
 * Pulls the tag categories from the server and passes them to
 * syncExerciseInstructionTagCategories, reporting with a Boolean whether the sync happened.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetAllExerciseInstructionTagCategoriesFromServer

suspend fun WorkoutViewModel.fetchAllExerciseInstructionTagCategories(): Boolean {
        return when (val baseResult =
            getAllExerciseInstructionTagCategoriesFromServer.executeUseCase(GetAllExerciseInstructionTagCategoriesFromServer.RequestValues())) {
            is BaseResult.Success -> {
                // The sync runs only for non-null data. A Success holding null falls through the
                // elvis operator to false, just like a non-success result.
                baseResult.data?.let {
                    syncExerciseInstructionTagCategories(it)
                    true
                } ?: false
            }

            else -> false
        }
    }
