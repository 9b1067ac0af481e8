/*
 * Declares the suspend operations callers use to read, change and sync exercise instructions.
 * Methods returning BaseResult carry a String as their second type argument. The remaining methods
 * return a nullable list, a nullable list of ids or Unit?.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

interface IExerciseInstructionRepository {

    suspend fun getExerciseInstructionListByIds(ids: List<String>): List<ExerciseInstruction>?

    suspend fun getAllExerciseInstructionsFromServer(): BaseResult<List<ExerciseInstruction>?, String>

    /**
     * Level is keyed by a tag id, not by an instruction id, so one call can apply to several
     * instructions.
     */
    suspend fun setExerciseInstructionsLevel(tagId: String, level: String): Unit?

    suspend fun setExerciseInstructionBookmarked(exerciseInstructionIdList: List<String>): Unit?

    suspend fun getBookmarkExerciseInstructionFromServer(): BaseResult<List<String>?, String>

    suspend fun postBookmarkExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String>

    suspend fun getBookmarkedExerciseInstructionsFromLocal(): List<ExerciseInstruction>?

    suspend fun watchExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String>

    suspend fun deleteBookmarkExerciseInstruction(exerciseInstructionId: String) : BaseResult<Unit, String>

    /**
     * Duration is a Long here, unlike the Int time field on ExerciseInstruction.
     */
    suspend fun setExerciseInstructionsDuration(id: String, duration: Long): Unit?

    suspend fun updateExerciseInstruction(exerciseInstruction: ExerciseInstruction): Unit?

    suspend fun syncExerciseInstructionWithSyncData(list: List<ExerciseInstruction>): Unit?
}
