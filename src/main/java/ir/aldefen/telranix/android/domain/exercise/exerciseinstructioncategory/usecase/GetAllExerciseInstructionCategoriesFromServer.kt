/*
 * Fetches every exercise instruction category from the server through the repository. The use case
 * takes no input and does no work of its own. It returns the repository's BaseResult unchanged,
 * typed with a nullable category list and a String.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.IExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

class GetAllExerciseInstructionCategoriesFromServer(private val mExerciseInstructionCategoryRepository: IExerciseInstructionCategoryRepository): RegularUseCase<GetAllExerciseInstructionCategoriesFromServer.RequestValues, BaseResult<List<ExerciseInstructionCategory>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ExerciseInstructionCategory>?, String> {
       return mExerciseInstructionCategoryRepository.getAllExerciseInstructionCategoriesFromServer()
    }

    /**
     * RequestValues has no fields, and executeUseCase never reads it, so any instance gives the
     * same call.
     */
    class RequestValues() : RegularUseCase.RequestValue

}
