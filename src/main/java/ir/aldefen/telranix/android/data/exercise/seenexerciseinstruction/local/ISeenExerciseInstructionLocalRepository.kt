/*
 * Local storage contract for seen-instruction records, written in domain models so callers never
 * touch the database entity.
 */
package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local

import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel

interface ISeenExerciseInstructionLocalRepository {

    suspend fun getSeenExerciseInstructionList(): List<SeenExerciseInstructionModel>?

    suspend fun upsertSeenExerciseInstruction(model: SeenExerciseInstructionModel)
}
