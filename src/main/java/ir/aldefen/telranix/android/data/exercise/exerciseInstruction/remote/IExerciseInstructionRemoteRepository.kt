/*
 * Remote operations for exercise instructions, each returning a BaseResult whose error side is a
 * String.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

interface IExerciseInstructionRemoteRepository {
    suspend fun getAllExerciseInstructions(): BaseResult<List<ExerciseInstruction>?, String>
    suspend fun watchExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String>

    /**
     * Returns bookmarked entries as plain strings rather than full instructions, and the list
     * itself may be null.
     */
    suspend fun getBookmarkExerciseInstruction(): BaseResult<List<String>?, String>
    suspend fun postBookmarkExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String>
    suspend fun deleteBookmarkExerciseInstruction(exerciseInstructionId: String): BaseResult<Unit, String>
}
