/*
 * Looks up the ratios of one exercise: RequestValues carries the exercise id, and executeUseCase
 * passes it to the repository unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

class GetExerciseRatiosByExerciseIdUseCase(private val mIExerciseRatioRepository: IExerciseRatioRepository
) : RegularUseCase<GetExerciseRatiosByExerciseIdUseCase.RequestValues, List<ExerciseRatio>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseRatio>? {
        // The nullable list comes straight from the repository, and this class adds no check on
        // the id or on the result.
        return mIExerciseRatioRepository.getExerciseRatiosByExerciseId(requestValues.exerciseId)
    }

    data class RequestValues(
        val exerciseId: String
    ) : RegularUseCase.RequestValue
}
