/*
 * Deletes a quick exercise log through the repository. The single String held in RequestValues is
 * passed unchanged to deleteQuickExerciseLog, and the call completes with Unit.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository

class DeleteQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) : RegularUseCase<DeleteQuickExerciseLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: DeleteQuickExerciseLog.RequestValues): Unit {
        return mQuickExerciseLogRepository.deleteQuickExerciseLog(
            requestValues.QuickExerciseLog
        )
    }

    /**
     * The property named QuickExerciseLog is a String, not the QuickExerciseLog model, so callers
     * build this from the text the repository's delete method takes.
     */
    data class RequestValues(val QuickExerciseLog: String): RegularUseCase.RequestValue
}
