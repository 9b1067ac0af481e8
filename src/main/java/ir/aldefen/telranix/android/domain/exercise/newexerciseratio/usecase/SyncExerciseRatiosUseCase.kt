package ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

class SyncExerciseRatiosUseCase(private val mIExerciseRatioRepository: IExerciseRatioRepository
) : RegularUseCase<SyncExerciseRatiosUseCase.RequestValues, Unit?>() {
    /**
     * Returns the repository's Unit, or null when it failed; any outcome of the sync lives in the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        // Hands the whole ratio list to the repository's sync. A null requestValues throws
        // NullPointerException.
        return mIExerciseRatioRepository.syncExerciseCategoriesWithSyncData(requestValues.exerciseCategoryList)
    }

    data class RequestValues(
        val exerciseCategoryList: List<ExerciseRatio>
    ) : RegularUseCase.RequestValue
}
