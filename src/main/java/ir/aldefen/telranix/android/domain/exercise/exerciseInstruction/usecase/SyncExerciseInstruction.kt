/*
 * Use case that passes a list of exercise instructions to the repository's sync-data method and
 * returns that call's result as is. RequestValues wraps the list, and executeUseCase unwraps it
 * and delegates, so all sync behaviour lives in the repository implementation.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

class SyncExerciseInstruction(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) :
    RegularUseCase<SyncExerciseInstruction.RequestValues, Unit?>() {

    /**
     * A null result comes straight from the repository, and nothing here checks or converts it.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return mExerciseInstructionRepository.syncExerciseInstructionWithSyncData(requestValues.exerciseInstructions)
    }

    data class RequestValues(
        val exerciseInstructions: List<ExerciseInstruction>
    ) : RegularUseCase.RequestValue {
        override fun toString(): String {
            // Gives the same text as the data-class default, with the list printed through its own
            // toString.
            return "RequestValues(exerciseInstructions=" + exerciseInstructions + ")"
        }
    }

}
