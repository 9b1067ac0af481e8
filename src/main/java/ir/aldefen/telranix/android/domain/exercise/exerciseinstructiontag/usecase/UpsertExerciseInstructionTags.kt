/*
 * Writes a list of exercise instruction tags through the repository's upsert, so a single call can
 * both insert new tags and overwrite existing ones.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.IExerciseInstructionTagRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class UpsertExerciseInstructionTags(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagRepository
) : RegularUseCase<UpsertExerciseInstructionTags.RequestValues, Unit>() {

    /**
     * The result is Unit whatever the repository call yields. An empty list is still forwarded,
     * without a check.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        iExerciseInstructionTagRepository.upsertExerciseInstructionTags(requestValues.instructionTagList)
    }

    data class RequestValues(
        val instructionTagList: List<ExerciseInstructionTag>
    ) : RequestValue
}
