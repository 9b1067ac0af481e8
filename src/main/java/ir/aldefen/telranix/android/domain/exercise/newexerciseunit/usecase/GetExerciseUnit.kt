/*
 * Use case that returns every exercise unit the repository holds and ignores its request, which
 * carries no fields.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.IExerciseUnitRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

class GetExerciseUnit(private val mExerciseRepository: IExerciseUnitRepository) :
    RegularUseCase<GetExerciseUnit.RequestValues, List<ExerciseUnit>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseUnit>? {
        // The repository's result is passed straight through, so a null from getAllExerciseUnits
        // reaches the caller as null.
        return mExerciseRepository.getAllExerciseUnits()
    }

    class RequestValues : RegularUseCase.RequestValue {}
}
