/*
 * Wraps IExerciseRepository.getAllExercise as a RegularUseCase and returns the repository's
 * nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

class GetAllExerciseList(private val mExerciseRepository: IExerciseRepository) :
    RegularUseCase<GetAllExerciseList.RequestValues, List<Exercise>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<Exercise>? {
        return mExerciseRepository.getAllExercise()
    }

    /**
     * Has no fields, because loading every exercise needs no input. Callers pass a new instance
     * each time.
     */
    class RequestValues : RegularUseCase.RequestValue
}
