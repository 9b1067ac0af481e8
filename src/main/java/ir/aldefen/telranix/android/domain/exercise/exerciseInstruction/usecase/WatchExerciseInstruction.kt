/*
 * Use case that passes an exercise instruction id to the repository's watch method and returns the
 * repository's BaseResult without changes. RequestValues carries only the id string, and
 * executeUseCase unwraps it, so the meaning of success and of the String error lies in the
 * repository implementation.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class WatchExerciseInstruction(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) :
    RegularUseCase<WatchExerciseInstruction.RequestValues, BaseResult<Unit, String>>() {

    /**
     * The id is not validated here, so an empty id is forwarded as given.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return mExerciseInstructionRepository.watchExerciseInstruction(requestValues.exerciseInstructionId)
    }

    data class RequestValues(
        val exerciseInstructionId: String
    ) : RegularUseCase.RequestValue {
        override fun toString(): String {
            return "RequestValues(exerciseInstructionId=" + exerciseInstructionId + ")"
        }
    }

}
