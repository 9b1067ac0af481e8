/*
 * Adds a bookmark to one exercise instruction by passing its id to the repository's post call. It
 * returns the repository's payload-free BaseResult unchanged, mirroring the delete-bookmark use
 * case.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class PostBookmarkExerciseInstruction(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<PostBookmarkExerciseInstruction.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return mExerciseInstructionRepository.postBookmarkExerciseInstruction(requestValues.exerciseInstructionId)
    }

    /**
     * Holds the single id that is sent to the repository.
     */
    data class RequestValues(
        val exerciseInstructionId: String
    ) : RegularUseCase.RequestValue
}
