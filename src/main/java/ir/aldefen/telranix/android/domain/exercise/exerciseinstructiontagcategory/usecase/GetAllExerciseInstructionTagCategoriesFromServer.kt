/*
 * Fetches all exercise instruction tag categories from the server through the injected repository
 * and returns the repository's BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.IExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

class GetAllExerciseInstructionTagCategoriesFromServer(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagCategoryRepository
) : RegularUseCase<GetAllExerciseInstructionTagCategoriesFromServer.RequestValues, BaseResult<List<ExerciseInstructionTagCategory>?, String>>() {
    /**
     * Carries no data and only fills the request type that RegularUseCase needs.
     */
    class RequestValues : RegularUseCase.RequestValue

    /**
     * Ignores requestValues and makes one suspend call, so this class does no mapping and no error
     * handling.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ExerciseInstructionTagCategory>?, String> {
        return iExerciseInstructionTagRepository.getAllExerciseInstructionTagCategoriesFromServer()
    }
}
