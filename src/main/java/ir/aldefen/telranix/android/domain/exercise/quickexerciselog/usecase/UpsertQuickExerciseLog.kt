/*
 * Wraps a single quick exercise log in a request object and passes it straight to the repository's
 * upsert method, with no checks or changes of its own.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class UpsertQuickExerciseLog(
    private val mQuickExerciseLogRepository: IQuickExerciseLogRepository
) : RegularUseCase<UpsertQuickExerciseLog.RequestValues, Unit>() {

    /**
     * Nothing here catches what the repository throws.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mQuickExerciseLogRepository.upsertQuickExerciseLog(requestValues.quickExerciseLog)
    }

    data class RequestValues(val quickExerciseLog: QuickExerciseLog) : RequestValue
}
