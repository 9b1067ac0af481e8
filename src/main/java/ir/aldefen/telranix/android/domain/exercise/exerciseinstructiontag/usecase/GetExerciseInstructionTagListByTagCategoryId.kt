/*
 * Looks up exercise instruction tags by tag category id: the request's categoryId goes to the
 * repository, and the nullable list it returns comes back unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.IExerciseInstructionTagRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class GetExerciseInstructionTagListByTagCategoryId(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagRepository
) : ir.aldefen.telranix.android.domain.common.RegularUseCase<GetExerciseInstructionTagListByTagCategoryId.RequestValues, List<ExerciseInstructionTag>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseInstructionTag>? {
        // categoryId is forwarded with no blank or format check. An unknown id yields whatever the
        // repository returns, null included.
        return iExerciseInstructionTagRepository.getExerciseInstructionTagListByTagCategoryId(requestValues.categoryId)
    }

    /**
     * The id is a String, the same type as ExerciseInstructionTagCategory.id.
     */
    data class RequestValues(
        val categoryId: String
    ) : RequestValue
}
