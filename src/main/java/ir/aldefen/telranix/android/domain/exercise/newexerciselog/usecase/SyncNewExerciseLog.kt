/*
 * Forwards one exercise log to the repository for syncing and returns its result.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

class SyncNewExerciseLog(
    private val mExerciseLogRepository: IExerciseLogRepository
) : RegularUseCase<SyncNewExerciseLog.RequestValues,
        BaseResult<Unit, String>>() {
    data class RequestValues(val exerciseLog: ExerciseLog) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // The BaseResult from the repository is passed straight back, so whether the sync
        // succeeded or failed is decided there, not here.
        return mExerciseLogRepository.syncNewExerciseLog(requestValues.exerciseLog)
    }
}
