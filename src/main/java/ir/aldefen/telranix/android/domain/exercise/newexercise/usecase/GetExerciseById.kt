package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

class GetExerciseById(private val mExerciseRepository: IExerciseRepository) :
    RegularUseCase<GetExerciseById.RequestValues, Exercise?>() {

    /**
     * A null requestValues throws NullPointerException. A null result for an unknown id
     * is passed straight back.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Exercise? {
        return mExerciseRepository.getExerciseById(requestValues.id)
    }

    data class RequestValues(val id: String) : RegularUseCase.RequestValue
}
