/*
 * Returns the repository's seen instruction list unchanged, including null; it takes no input, so
 * its RequestValues class carries no fields.
 */
package ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.ISeenExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel

class GetSeenExerciseInstructionList(
    private val repository: ISeenExerciseInstructionRepository,
) : RegularUseCase<GetSeenExerciseInstructionList.RequestValues, List<SeenExerciseInstructionModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<SeenExerciseInstructionModel>? {
        return repository.getSeenExerciseInstructionList()
    }

    /**
     * Not a data class, so two separate instances are never equal; it only satisfies the use case
     * type.
     */
    class RequestValues : RegularUseCase.RequestValue
}
