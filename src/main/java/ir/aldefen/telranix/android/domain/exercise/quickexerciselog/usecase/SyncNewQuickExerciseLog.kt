/*
 * Syncs a newly created QuickExerciseLog by handing it to the repository's syncNewQuickExerciseLog
 * and returning the BaseResult<Unit, String> it produces, with no checks or mapping in between.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class SyncNewQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    RegularUseCase<SyncNewQuickExerciseLog.RequestValues, BaseResult<Unit, String>>() {

    /**
     * Shares its request and result types with SyncEditedQuickExerciseLog; the only difference is
     * which repository method receives the log.
     */
    override suspend fun executeUseCase(requestValues: SyncNewQuickExerciseLog.RequestValues): BaseResult<Unit, String> {
        return mQuickExerciseLogRepository.syncNewQuickExerciseLog(
            requestValues.quickExerciseLog
        )
    }

    data class RequestValues(val quickExerciseLog: QuickExerciseLog): RegularUseCase.RequestValue
}
