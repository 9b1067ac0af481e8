/*
 * Forwards a list of quick exercise logs to the repository's batch upsert, and skips the call when
 * the list is null or empty.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class UpsertQuickExerciseLogs(
    private val mQuickExerciseLogRepository: IQuickExerciseLogRepository
) : RegularUseCase<UpsertQuickExerciseLogs.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // isNullOrEmpty smart-casts the list to non-null in the true branch; null or empty input
        // returns Unit without touching the repository.
        return if (!requestValues.quickExerciseLogList.isNullOrEmpty()) {
            mQuickExerciseLogRepository.upsertQuickExerciseLogs(requestValues.quickExerciseLogList)
        } else {
            Unit
        }
    }

    data class RequestValues(val quickExerciseLogList: List<QuickExerciseLog>?) : RequestValue
}
