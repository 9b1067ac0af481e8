/*
 * Contract for the local tag store used by ExerciseInstructionTagRepository. The nullable read
 * results let an implementation report a failure apart from an empty list.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

interface IExerciseInstructionTagLocalRepository  {
    suspend fun getAllExerciseInstructionTagList(): List<ExerciseInstructionTag>?
    suspend fun getExerciseInstructionTagListByTagCategoryId(id: String): List<ExerciseInstructionTag>?
    suspend fun upsertExerciseInstructionTags(list:List<ExerciseInstructionTag>)
}
