/*
 * Use case that asks the repository for the exercise units matching a list of ids and returns the
 * result unchanged, null included.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.IExerciseUnitRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

class GetExerciseUnitByIds(private val mExerciseRepository: IExerciseUnitRepository) :
    RegularUseCase<GetExerciseUnitByIds.RequestValues, List<ExerciseUnit>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseUnit>? {
        return mExerciseRepository.getExerciseUnitsByIds(requestValues.ids)
    }

    /**
     * The ids list goes to the repository as is, with no check here for empty or duplicate
     * entries.
     */
    class RequestValues(val ids: List<String>) : RegularUseCase.RequestValue {}
}
