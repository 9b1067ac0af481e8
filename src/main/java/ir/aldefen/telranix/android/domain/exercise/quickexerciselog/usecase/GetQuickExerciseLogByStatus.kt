/*
 * Fetches quick exercise logs filtered by an ObjectStatus. executeUseCase forwards the status from
 * RequestValues to getQuickExerciseLogsByStatus and returns the repository's list as is.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class GetQuickExerciseLogByStatus(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    RegularUseCase<GetQuickExerciseLogByStatus.RequestValues, List<QuickExerciseLog>?>() {

    /**
     * The result is nullable, so callers must handle both null and an empty list; this method
     * passes either through without turning null into an empty list.
     */
    override suspend fun executeUseCase(
        requestValues: GetQuickExerciseLogByStatus.RequestValues
    ): List<QuickExerciseLog>? {
        return mQuickExerciseLogRepository.getQuickExerciseLogsByStatus(requestValues.status)
    }

    data class RequestValues(val status: ObjectStatus): RegularUseCase.RequestValue
}
