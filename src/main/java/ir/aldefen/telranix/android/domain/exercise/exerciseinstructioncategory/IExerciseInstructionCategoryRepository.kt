/*
 * Repository contract for exercise instruction categories: reading them with their instructions,
 * reading one by id, fetching all from a server, and syncing a given list. Only the server fetch
 * wraps its outcome in BaseResult; the other calls return nullable values.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

interface IExerciseInstructionCategoryRepository {

    /**
     * Each element pairs one category with its instruction list.
     */
    suspend fun getExerciseInstructionCategoryWithInstructions(): List<ExerciseInstructionCategoryRelationModel>?
    suspend fun getExerciseInstructionCategoryById(categoryId: String): ExerciseInstructionCategory?
    suspend fun getAllExerciseInstructionCategoriesFromServer(): BaseResult<List<ExerciseInstructionCategory>?, String>
    suspend fun syncExerciseInstructionCategories(list: List<ExerciseInstructionCategory>): Unit?


}
