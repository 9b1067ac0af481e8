/*
 * Contract for storing and reading seen exercise instruction records; the read may return null as
 * well as a list.
 */
package ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction

import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel

interface ISeenExerciseInstructionRepository {
    suspend fun upsertSeenExerciseInstruction(model: SeenExerciseInstructionModel)
    suspend fun getSeenExerciseInstructionList(): List<SeenExerciseInstructionModel>?
}
