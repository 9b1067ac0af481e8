/*
 * Defines data access for exercise instruction tag categories. Local reads return nullable values,
 * and the server fetch reports failure through BaseResult's String side.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

interface IExerciseInstructionTagCategoryRepository {
    suspend fun getAllExerciseInstructionTagCategoryListFromLocal(): List<ExerciseInstructionTagCategory>?
    suspend fun getAllExerciseInstructionTagCategoriesFromServer(): BaseResult<List<ExerciseInstructionTagCategory>?, String>
    /**
     * The return type is Unit?, so an implementation may return null instead of Unit, and callers
     * must allow for that.
     */
    suspend fun upsertExerciseInstructionTagCategories(list: List<ExerciseInstructionTagCategory>): Unit?
    suspend fun getExerciseInstructionTagCategoryByType(type: String): ExerciseInstructionTagCategory?
}
