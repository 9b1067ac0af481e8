/*
 * Use case that fetches exercise categories from the remote source through the repository. It
 * returns the repository's BaseResult unchanged: a data model on success, or a String on error.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.IExerciseCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategoryDataModel

class GetRemoteExerciseCategoryUseCase(
    private val mExerciseCategoryRepository: IExerciseCategoryRepository
) : RegularUseCase<GetRemoteExerciseCategoryUseCase.RequestValues, BaseResult<ExerciseCategoryDataModel, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<ExerciseCategoryDataModel, String> {
        return mExerciseCategoryRepository.getRemoteUserExerciseCategories(requestValues.updatedAt)
    }

    /**
     * updatedAt is handed straight to the repository as the only request parameter; this class
     * neither checks nor changes it.
     */
    class RequestValues(val updatedAt: Long) : RegularUseCase.RequestValue
}
