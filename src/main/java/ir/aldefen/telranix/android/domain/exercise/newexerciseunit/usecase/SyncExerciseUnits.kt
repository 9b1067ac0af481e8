/*
 * Use case that hands a list of exercise units to the repository's sync method and returns Unit,
 * so the caller gets no result to inspect.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.IExerciseUnitRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

class SyncExerciseUnits(private val mExerciseRepository: IExerciseUnitRepository) :
    RegularUseCase<SyncExerciseUnits.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mExerciseRepository.syncExerciseUnitWithSyncData(requestValues.exerciseList)
    }

    /**
     * As a data class, two requests holding equal lists compare equal.
     */
    data class RequestValues(val exerciseList: List<ExerciseUnit>) : RegularUseCase.RequestValue
}
