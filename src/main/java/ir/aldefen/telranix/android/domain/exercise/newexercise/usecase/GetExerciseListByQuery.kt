/*
 * Passes a query string to IExerciseRepository.getExerciseListByQuery through the RegularUseCase
 * contract and returns the nullable result as it comes.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

class GetExerciseListByQuery(private val mExerciseRepository: IExerciseRepository) :
    RegularUseCase<GetExerciseListByQuery.RequestValues, List<Exercise>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<Exercise>? {
        return mExerciseRepository.getExerciseListByQuery(requestValues.query)
    }

    /**
     * The query has no default here, unlike the repository method's default, so every caller must
     * supply one.
     */
    data class RequestValues(val query: String) : RegularUseCase.RequestValue
}
