/*
 * Looks up one quick exercise log by its id string. executeUseCase passes RequestValues.id to
 * getQuickExerciseLogsById and returns the single result.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class GetQuickExerciseLogsById(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    RegularUseCase<GetQuickExerciseLogsById.RequestValues, QuickExerciseLog?>() {

    /**
     * The result is a nullable single QuickExerciseLog, not a list, even though the repository
     * method's name is plural; a null from the repository reaches the caller unchanged.
     */
    override suspend fun executeUseCase(requestValues: GetQuickExerciseLogsById.RequestValues): QuickExerciseLog? {
        return mQuickExerciseLogRepository.getQuickExerciseLogsById(
            requestValues.id
        )
    }

    data class RequestValues(val id: String): RegularUseCase.RequestValue
}
