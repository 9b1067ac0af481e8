/*
 * Use case that hands one exercise instruction to the repository's update method and returns that
 * call's result unchanged. RequestValues carries the single instruction, and executeUseCase
 * unwraps it and delegates, so how the update is stored is decided only by the repository
 * implementation.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

class UpdateExerciseInstruction(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) :
    RegularUseCase<UpdateExerciseInstruction.RequestValues, Unit?>() {

    /**
     * Adds no checks of its own, so a null result from the repository reaches the caller as null.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return mExerciseInstructionRepository.updateExerciseInstruction(requestValues.exerciseInstruction)
    }

    data class RequestValues(
        val exerciseInstruction: ExerciseInstruction
    ) : RegularUseCase.RequestValue {
        override fun toString(): String {
            return "RequestValues(exerciseInstruction=" + exerciseInstruction + ")"
        }
    }

}
