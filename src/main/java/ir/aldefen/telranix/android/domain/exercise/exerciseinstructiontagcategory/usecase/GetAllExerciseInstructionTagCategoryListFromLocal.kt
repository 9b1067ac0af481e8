/*
 * Reads the exercise instruction tag categories stored locally by passing the call straight to the
 * repository and returning its nullable list as it is.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.IExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

class GetAllExerciseInstructionTagCategoryListFromLocal(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagCategoryRepository
) : RegularUseCase<GetAllExerciseInstructionTagCategoryListFromLocal.RequestValues, List<ExerciseInstructionTagCategory>?>() {
    /**
     * Empty request, because the lookup takes no parameters.
     */
    class RequestValues : RegularUseCase.RequestValue

    /**
     * A null result reaches the caller unchanged, so callers must handle it.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseInstructionTagCategory>? {
        return iExerciseInstructionTagRepository.getAllExerciseInstructionTagCategoryListFromLocal()
    }
}
