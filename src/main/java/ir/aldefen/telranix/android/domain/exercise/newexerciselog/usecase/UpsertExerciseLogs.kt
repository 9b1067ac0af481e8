/*
 * Batch form of the single-log upsert: the whole list goes to the repository in one call.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

class UpsertExerciseLogs(
    private val mExerciseLogRepository: IExerciseLogRepository
) : RegularUseCase<UpsertExerciseLogs.RequestValues, Unit>() {
    data class RequestValues(val exerciseLogList: List<ExerciseLog>) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // The list is passed as given, so an empty list or duplicate entries reach the repository
        // unchanged.
        return mExerciseLogRepository.upsertExerciseLogs(requestValues.exerciseLogList)
    }
}
