/*
 * Asks the repository for the bookmarked instruction ids held on the server and returns its
 * BaseResult of a nullable String list without change.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class GetBookmarkExerciseInstructionIdListFromServer(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<GetBookmarkExerciseInstructionIdListFromServer.RequestValues, BaseResult<List<String>?, String>>() {

    /**
     * The request values are ignored, since the repository method takes no arguments.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<String>?, String> {
        return mExerciseInstructionRepository.getBookmarkExerciseInstructionFromServer()
    }

    class RequestValues : RegularUseCase.RequestValue
}
