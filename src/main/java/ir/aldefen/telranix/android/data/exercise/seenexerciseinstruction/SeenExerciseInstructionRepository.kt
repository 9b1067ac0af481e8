/*
 * Gives the domain layer access to stored seen-instruction records. Each call is forwarded
 * unchanged to the local repository, which handles threading, error handling and mapping.
 */
package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction

import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.ISeenExerciseInstructionLocalRepository
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.ISeenExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel

class SeenExerciseInstructionRepository(private val localRepository: ISeenExerciseInstructionLocalRepository) :
    ISeenExerciseInstructionRepository {
    /**
     * A null result means the local read failed, while an empty list means nothing is stored yet.
     */
    override suspend fun getSeenExerciseInstructionList(): List<SeenExerciseInstructionModel>? {
        return localRepository.getSeenExerciseInstructionList()
    }

    override suspend fun upsertSeenExerciseInstruction(model: SeenExerciseInstructionModel) {
        localRepository.upsertSeenExerciseInstruction(model)
    }
}
