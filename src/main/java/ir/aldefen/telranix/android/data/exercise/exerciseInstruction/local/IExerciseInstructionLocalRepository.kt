/*
 * Suspend operations for the local store of exercise instructions. They read records by an id list
 * or by the bookmark flag, set bookmarks, level and duration, and write whole records by upsert or
 * update.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

interface IExerciseInstructionLocalRepository {

    /**
     * Results are nullable, so each caller must handle null.
     */
    suspend fun getExerciseInstructionListByIds(ids: List<String>): List<ExerciseInstruction>?
    suspend fun getBookmarkedExerciseInstructions(): List<ExerciseInstruction>?

    suspend fun setExerciseInstructionBookmarked(exerciseInstructionIdList: List<String>): Unit?
    suspend fun setExerciseInstructionsLevel(tagId: String, level: String): Unit?
    suspend fun setExerciseInstructionsDuration(id: String, duration: Long): Unit?

    suspend fun upsertExerciseInstructions(instructions: List<ExerciseInstruction>): Unit?

    suspend fun updateExerciseInstruction(exerciseInstruction: ExerciseInstruction): Unit?

}
