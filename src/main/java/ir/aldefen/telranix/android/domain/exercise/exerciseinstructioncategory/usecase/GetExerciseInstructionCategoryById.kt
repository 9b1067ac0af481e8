/*
 * Looks up one exercise instruction category by id through the repository and returns its answer
 * unchanged, including null when nothing comes back.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.IExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

class GetExerciseInstructionCategoryById(private val mExerciseInstructionCategoryRepository: IExerciseInstructionCategoryRepository): RegularUseCase<GetExerciseInstructionCategoryById.RequestValues, ExerciseInstructionCategory?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): ExerciseInstructionCategory? {
        // The id goes through exactly as given. This class does no check for empty or blank ids,
        // so those cases are handled, or not, by the repository.
        return mExerciseInstructionCategoryRepository.getExerciseInstructionCategoryById(requestValues.categoryId)
    }

    class RequestValues(val categoryId: String) : RegularUseCase.RequestValue

}
