/*
 * Fetches quick exercise logs for a date range. Both Date values from RequestValues go to
 * getQuickExerciseLogsByDate, and the repository's nullable list is returned unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import java.util.Date

class GetQuickExerciseLogsByDate(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    RegularUseCase<GetQuickExerciseLogsByDate.RequestValues, List<QuickExerciseLog>?>() {

    override suspend fun executeUseCase(requestValues: GetQuickExerciseLogsByDate.RequestValues): List<QuickExerciseLog>? {
        // Arguments go endDate first, then startDate, the same order as in RequestValues, so a
        // change to one order must be matched in the other and in the repository call.
        return mQuickExerciseLogRepository.getQuickExerciseLogsByDate(requestValues.endDate,requestValues.startDate)
    }

    data class RequestValues(val endDate: Date, val startDate: Date): RegularUseCase.RequestValue
}
