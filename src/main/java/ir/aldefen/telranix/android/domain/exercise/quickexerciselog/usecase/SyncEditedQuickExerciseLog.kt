/*
 * Pushes an edited QuickExerciseLog through the repository's syncEditedQuickExerciseLog and
 * returns its BaseResult<Unit, String> directly, so the outcome of the sync reaches the caller
 * without being inspected or mapped here.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class SyncEditedQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    RegularUseCase<SyncEditedQuickExerciseLog.RequestValues, BaseResult<Unit, String>>() {

    /**
     * Unlike EditQuickExerciseLog, which returns Unit, this use case passes back a BaseResult,
     * leaving callers to branch on its Unit or String side.
     */
    override suspend fun executeUseCase(requestValues: SyncEditedQuickExerciseLog.RequestValues): BaseResult<Unit, String> {
        return mQuickExerciseLogRepository.syncEditedQuickExerciseLog(
            requestValues.quickExerciseLog
        )
    }

    data class RequestValues(val quickExerciseLog: QuickExerciseLog): RegularUseCase.RequestValue
}
