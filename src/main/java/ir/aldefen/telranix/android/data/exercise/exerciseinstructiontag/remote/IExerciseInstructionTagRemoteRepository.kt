/*
 * Contract for fetching all exercise instruction tags remotely, with errors carried as a
 * BaseResult whose error type is String.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

interface IExerciseInstructionTagRemoteRepository {

    suspend fun getAllExerciseInstructionTags(
    ): BaseResult<List<ExerciseInstructionTag>?, String>

}
