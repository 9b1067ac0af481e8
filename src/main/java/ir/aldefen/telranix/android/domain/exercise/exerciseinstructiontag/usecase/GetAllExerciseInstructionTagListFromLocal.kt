/*
 * Asks the repository for its locally stored exercise instruction tags and hands that list back as
 * the use case result, with no filtering or mapping.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.IExerciseInstructionTagRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class GetAllExerciseInstructionTagListFromLocal(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagRepository
) : RegularUseCase<GetAllExerciseInstructionTagListFromLocal.RequestValues, List<ExerciseInstructionTag>?>() {

    /**
     * RequestValues carries no data and is ignored. A null from the repository passes through to
     * the caller unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseInstructionTag>? {
        return iExerciseInstructionTagRepository.getAllExerciseInstructionTagListFromLocal()
    }

    class RequestValues : RequestValue
}
