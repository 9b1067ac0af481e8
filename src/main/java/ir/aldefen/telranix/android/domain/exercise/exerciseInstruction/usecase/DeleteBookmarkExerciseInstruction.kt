/*
 * Removes the bookmark from one exercise instruction by handing its id to the repository and
 * returning the repository's BaseResult unchanged; this use case adds no checks or mapping of its
 * own.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class DeleteBookmarkExerciseInstruction(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<DeleteBookmarkExerciseInstruction.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return mExerciseInstructionRepository.deleteBookmarkExerciseInstruction(requestValues.exerciseInstructionId)
    }

    /**
     * Carries the single id; no format or emptiness check happens here.
     */
    data class RequestValues(
        val exerciseInstructionId: String
    ) : RegularUseCase.RequestValue
}
