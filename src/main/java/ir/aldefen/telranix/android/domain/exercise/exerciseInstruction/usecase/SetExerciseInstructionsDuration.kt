/*
 * Stores a duration for the exercise instruction with the given id by forwarding both values to
 * the repository and returning its nullable Unit unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class SetExerciseInstructionsDuration(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<SetExerciseInstructionsDuration.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return mExerciseInstructionRepository.setExerciseInstructionsDuration(requestValues.id, requestValues.duration)
    }

    /**
     * The duration is a Long passed through with no unit conversion or range check here.
     */
    data class RequestValues(
        val id: String,
        val duration: Long
    ) : RegularUseCase.RequestValue
}
