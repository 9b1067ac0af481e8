/*
 * Contract for loading all instruction categories remotely, returning domain models in a
 * BaseResult whose error side is a String.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

interface IExerciseInstructionCategoryRemoteRepository {
    suspend fun getAllExerciseInstructionCategories(): BaseResult<List<ExerciseInstructionCategory>?, String>
}
