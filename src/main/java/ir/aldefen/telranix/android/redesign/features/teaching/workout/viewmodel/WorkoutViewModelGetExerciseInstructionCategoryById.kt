/*
 * Fetches one exercise instruction category by id and publishes it to
 * responseGetExerciseInstructionCategoryById. A null use case result is the only failure signal,
 * and it fires errorGetExerciseInstructionCategoryById instead.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetExerciseInstructionCategoryById

suspend fun WorkoutViewModel.getExerciseInstructionCategoryById(categoryId: String) {
    val params = GetExerciseInstructionCategoryById.RequestValues(categoryId)
    getExerciseInstructionCategoryById.executeUseCase(params)?.let {
        responseGetExerciseInstructionCategoryById.value = it
    } ?: run { errorGetExerciseInstructionCategoryById.call() }
}
