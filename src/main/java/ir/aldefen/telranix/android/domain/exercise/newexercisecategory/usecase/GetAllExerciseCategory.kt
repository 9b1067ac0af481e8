/*
 * Use case that returns the repository's full exercise category list exactly as the repository
 * gives it, so the result may be null.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.IExerciseCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory

class GetAllExerciseCategory(
    private val mExerciseCategoryRepository: IExerciseCategoryRepository
) : RegularUseCase<GetAllExerciseCategory.RequestValues, List<ExerciseCategory>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseCategory>? {
        return mExerciseCategoryRepository.getExerciseCategoryList()
    }

    /**
     * Carries no fields, so callers pass an empty instance just to fit the RegularUseCase
     * signature.
     */
    class RequestValues : RegularUseCase.RequestValue
}
