/*
 * Asks the repository for categories joined with their instructions, as relation models, and
 * returns the list or null unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.IExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

class GetExerciseInstructionCategoryWithInstructions(private val mExerciseInstructionCategoryRepository: IExerciseInstructionCategoryRepository): RegularUseCase<GetExerciseInstructionCategoryWithInstructions.RequestValues, List<ExerciseInstructionCategoryRelationModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseInstructionCategoryRelationModel>? {
        return mExerciseInstructionCategoryRepository.getExerciseInstructionCategoryWithInstructions()
    }

    /**
     * RequestValues is empty and executeUseCase never reads it. Every call therefore makes the
     * same repository call with no arguments, and the result cannot be filtered through this use
     * case.
     */
    class RequestValues : RegularUseCase.RequestValue

}
