/*
 * Looks up the exercise instructions that match a list of ids through the repository and returns
 * its nullable list unchanged, without a BaseResult wrapper.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

class GetExerciseInstructionListByIds(
    private val iExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<GetExerciseInstructionListByIds.RequestValues, List<ExerciseInstruction>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseInstruction>? {
        return iExerciseInstructionRepository.getExerciseInstructionListByIds(requestValues.ids)
    }

    /**
     * The ids go to the repository as given; duplicates, order and an empty list are not handled
     * here.
     */
    data class RequestValues(val ids: List<String>) : RegularUseCase.RequestValue
}
