/*
 * Converts between the domain model and the Room entity; only the entity carries updatedAt.
 */
package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.model

import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel

object SeenExerciseInstructionLocalMapper {
    /**
     * For example, a model with id "a" and resumeTime 1500 becomes the entity ("a", 1500, current
     * epoch milliseconds).
     */
    fun fromDomain(model: SeenExerciseInstructionModel): SeenExerciseInstructionEntity {
        return SeenExerciseInstructionEntity(
            model.instructionId,
            model.resumeTime,
            System.currentTimeMillis(),
        )
    }

    fun toDomain(entity: SeenExerciseInstructionEntity): SeenExerciseInstructionModel {
        return SeenExerciseInstructionModel(
            entity.instructionId,
            entity.resumeTime,
        )
    }
}
