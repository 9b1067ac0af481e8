/*
 * Contract for the local tag category store. All three methods return nullable types, and the
 * shown implementation returns null on failure as well as for missing data.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

interface IExerciseInstructionTagCategoryLocalRepository {
    suspend fun getAllExerciseInstructionTagCategoryList(): List<ExerciseInstructionTagCategory>?
    suspend fun getExerciseInstructionTagCategoryByType(type: String): ExerciseInstructionTagCategory?
    suspend fun upsertExerciseInstructionTagCategories(list: List<ExerciseInstructionTagCategory>): Unit?
}
