/*
 * Batch form of the single-exercise lookup: RequestValues holds several exercise ids, and
 * executeUseCase passes them all to the repository in one call.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

class GetExerciseRatiosByExerciseIdsUseCase(private val mIExerciseRatioRepository: IExerciseRatioRepository
) : RegularUseCase<GetExerciseRatiosByExerciseIdsUseCase.RequestValues, List<ExerciseRatio>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseRatio>? {
        // The repository's list, or its null, is returned unchanged, and the ids are not checked,
        // filtered or deduplicated here.
        return mIExerciseRatioRepository.getExerciseRatiosByExerciseIds(requestValues.exerciseIds)
    }

    data class RequestValues(
        val exerciseIds: List<String>
    ) : RegularUseCase.RequestValue
}
