/*
 * Contract for the local category store, implemented by
 * ExerciseInstructionCategoryLocalRepository. Every result is nullable, and null signals a failed
 * operation. For the id lookup, null can also mean that no category has that id.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

interface IExerciseInstructionCategoryLocalRepository {

    suspend fun upsertExerciseInstructionCategories(categories: List<ExerciseInstructionCategory>): Unit?
    suspend fun getExerciseInstructionCategoryById(categoryId: String): ExerciseInstructionCategory?
    suspend fun getExerciseInstructionCategoryWithInstructions(): List<ExerciseInstructionCategoryRelationModel>?
}
