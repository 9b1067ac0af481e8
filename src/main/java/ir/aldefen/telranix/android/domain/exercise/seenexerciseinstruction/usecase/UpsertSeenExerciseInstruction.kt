/*
 * Builds a seen instruction record from an id and a Long time and stores it through the
 * repository's upsert; nothing is returned.
 */
package ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.ISeenExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel

class UpsertSeenExerciseInstruction(
    private val repository: ISeenExerciseInstructionRepository,
) : RegularUseCase<UpsertSeenExerciseInstruction.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // The request's time becomes the model's resumeTime; neither value is checked, so an empty
        // id or negative time passes through.
        repository.upsertSeenExerciseInstruction(
            SeenExerciseInstructionModel(
                instructionId = requestValues.instructionId,
                resumeTime = requestValues.time
            )
        )
    }

    data class RequestValues(
        val instructionId: String,
        val time: Long
    ) : RequestValue
}
