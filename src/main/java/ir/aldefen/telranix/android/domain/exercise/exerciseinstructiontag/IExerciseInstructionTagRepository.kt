/*
 * Defines the repository contract for exercise instruction tags: bulk upsert, local reads of all
 * tags or of one tag category, and a server fetch wrapped in BaseResult.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

interface IExerciseInstructionTagRepository {
    suspend fun upsertExerciseInstructionTags(list: List<ExerciseInstructionTag>)
    /**
     * Local reads return nullable lists, so callers must tell null apart from an empty list.
     */
    suspend fun getExerciseInstructionTagListByTagCategoryId(id: String): List<ExerciseInstructionTag>?
    suspend fun getAllExerciseInstructionTagListFromLocal(): List<ExerciseInstructionTag>?
    suspend fun getAllExerciseInstructionTagsFromServer(): BaseResult<List<ExerciseInstructionTag>?, String>
}
