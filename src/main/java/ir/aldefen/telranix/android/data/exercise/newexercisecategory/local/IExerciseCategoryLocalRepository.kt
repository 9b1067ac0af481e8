/*
 * Contract for the local store of exercise categories, covering reading the current list and
 * writing a batch, with nullable results that the implementation uses to signal failure.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.local

import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory

interface IExerciseCategoryLocalRepository {
    suspend fun getExerciseCategoryList(): List<ExerciseCategory>?
    suspend fun upsertExerciseCategory(exerciseCategories: List<ExerciseCategory>): Unit?
}
