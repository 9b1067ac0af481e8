/*
 * Looks up exercise ratios by their own ids: the ids in RequestValues go straight to the
 * repository, and its result comes back unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

class GetExerciseRatioListByIdsUseCase(private val mIExerciseRatioRepository: IExerciseRatioRepository
) : RegularUseCase<GetExerciseRatioListByIdsUseCase.RequestValues, List<ExerciseRatio>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseRatio>? {
        // Nothing is filtered or deduplicated here, so a null or empty list from the repository
        // reaches the caller as it is.
        return mIExerciseRatioRepository.getExerciseRatiosByRatioIds(requestValues.exerciseRatioIds)
    }

    data class RequestValues(
        val exerciseRatioIds: List<String>
    ) : RegularUseCase.RequestValue

}
