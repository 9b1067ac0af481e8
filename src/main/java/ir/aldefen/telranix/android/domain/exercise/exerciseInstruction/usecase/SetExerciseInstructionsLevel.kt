/*
 * Sets a level by name for a tag id through the repository and returns the repository's nullable
 * Unit unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository

class SetExerciseInstructionsLevel(
    private val mExerciseInstructionRepository: IExerciseInstructionRepository
) : RegularUseCase<SetExerciseInstructionsLevel.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return mExerciseInstructionRepository.setExerciseInstructionsLevel(requestValues.tagId, requestValues.levelName)
    }

    /**
     * Both fields are plain strings passed to the repository in order, tagId first and then
     * levelName, with no validation here.
     */
    data class RequestValues(
        val tagId: String,
        val levelName: String
    ) : RegularUseCase.RequestValue
}
