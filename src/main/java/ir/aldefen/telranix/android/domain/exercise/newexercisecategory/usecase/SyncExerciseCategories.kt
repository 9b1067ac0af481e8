/*
 * Use case that passes a list of exercise categories to the repository for syncing and returns
 * Unit.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.IExerciseCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory

class SyncExerciseCategories(
    private val mExerciseCategoryRepository: IExerciseCategoryRepository
) : RegularUseCase<SyncExerciseCategories.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // A null or empty list is skipped, so the repository is only called when there is at least
        // one category. For example, emptyList() returns without any repository call.
        if (!requestValues.exerciseCategoryList.isNullOrEmpty()){
            return mExerciseCategoryRepository.syncExerciseCategoriesWithSyncData(requestValues.exerciseCategoryList)
        }
    }

    data class RequestValues(
        val exerciseCategoryList: List<ExerciseCategory>?
    ) : RegularUseCase.RequestValue
}
