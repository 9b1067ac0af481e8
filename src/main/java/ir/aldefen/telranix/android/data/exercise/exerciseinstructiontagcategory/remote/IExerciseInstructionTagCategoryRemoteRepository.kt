package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

/**
 * Remote contract for loading every tag category. The success list may be null, and errors carry a
 * String message.
 */
interface IExerciseInstructionTagCategoryRemoteRepository {
    suspend fun getAllExerciseInstructionTagCategories(): BaseResult<List<ExerciseInstructionTagCategory>?, String>
}
