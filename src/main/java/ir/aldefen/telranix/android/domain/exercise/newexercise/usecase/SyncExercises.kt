/*
 * Wraps the repository's exercise sync in a use case that returns Unit. The request's exercise
 * list goes unchanged to syncExerciseWithSyncData.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

class SyncExercises(
    private val mExerciseRepository: IExerciseRepository
) : RegularUseCase<SyncExercises.RequestValues, Unit>() {

    public override suspend fun executeUseCase(requestValues: RequestValues) {
        return mExerciseRepository.syncExerciseWithSyncData(requestValues.exerciseList)
    }

    /**
     * The list is passed on as it is, so an empty list still reaches the repository.
     */
    data class RequestValues(
        val exerciseList: List<Exercise>
    ) : RequestValue
}
