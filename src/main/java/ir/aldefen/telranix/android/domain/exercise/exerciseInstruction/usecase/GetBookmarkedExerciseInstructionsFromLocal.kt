/*
 * Reads bookmarked exercise instructions from the repository's local source and returns them
 * directly. Unlike the server use cases, the result has no BaseResult wrapper, so callers get only
 * a list or null.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

class GetBookmarkedExerciseInstructionsFromLocal(
    private val iExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<GetBookmarkedExerciseInstructionsFromLocal.RequestValues, List<ExerciseInstruction>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseInstruction>? {
        return iExerciseInstructionRepository.getBookmarkedExerciseInstructionsFromLocal()
    }

    /**
     * An empty type, so nothing in the request selects which bookmarks are read.
     */
    class RequestValues : RegularUseCase.RequestValue
}
