/*
 * Fetches exercise instruction tags from the server through the repository and returns its
 * BaseResult as-is. The repository alone decides between the tag list and the String error.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.IExerciseInstructionTagRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class GetAllExerciseInstructionTagsFromServer(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagRepository
) : RegularUseCase<GetAllExerciseInstructionTagsFromServer.RequestValues, BaseResult<List<ExerciseInstructionTag>?, String>>() {

    /**
     * No retry, caching or local write happens here. Storing the fetched list is left to the
     * caller, for example through UpsertExerciseInstructionTags.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ExerciseInstructionTag>?, String> {
        return iExerciseInstructionTagRepository.getAllExerciseInstructionTagsFromServer()
    }

    class RequestValues : RequestValue
}
