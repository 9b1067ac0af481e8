package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

class GetExerciseListByIds(private val mExerciseRepository: IExerciseRepository) :
    RegularUseCase<GetExerciseListByIds.RequestValues, List<Exercise>?>() {

    /**
     * A null requestValues throws. The ids list goes on unchanged, so empty or
     * duplicate ids reach the repository as given.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<Exercise>? {
        return mExerciseRepository.getExerciseListByExerciseIds(requestValues.ids)
    }

    data class RequestValues(val ids: List<String>) : RegularUseCase.RequestValue
}
