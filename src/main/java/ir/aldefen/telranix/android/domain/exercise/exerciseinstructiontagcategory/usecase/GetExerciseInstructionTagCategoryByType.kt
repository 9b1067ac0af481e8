/*
 * Looks up one exercise instruction tag category by its type string, passes the request's type to
 * the repository and returns its nullable answer.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.IExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

class GetExerciseInstructionTagCategoryByType(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagCategoryRepository
) : RegularUseCase<GetExerciseInstructionTagCategoryByType.RequestValues, ExerciseInstructionTagCategory?>() {
    /**
     * As a data class, two requests with the same type compare equal.
     */
    data class RequestValues(val type: String) : RegularUseCase.RequestValue

    /**
     * This method does not check type, so an empty or unknown string reaches the repository as it
     * is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): ExerciseInstructionTagCategory? {
        return iExerciseInstructionTagRepository.getExerciseInstructionTagCategoryByType(requestValues.type)
    }
}
