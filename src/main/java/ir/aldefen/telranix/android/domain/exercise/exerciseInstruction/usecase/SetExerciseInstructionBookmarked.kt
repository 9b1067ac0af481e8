/*
 * Marks a list of exercise instructions as bookmarked through the repository and returns the
 * repository's nullable Unit as is.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class SetExerciseInstructionBookmarked(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<SetExerciseInstructionBookmarked.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return mExerciseInstructionRepository.setExerciseInstructionBookmarked(requestValues.exerciseInstructionIdList)
    }

    /**
     * All ids are sent together in a single repository call, not one call per id.
     */
    data class RequestValues(
        val exerciseInstructionIdList: List<String>
    ) : RegularUseCase.RequestValue
}
