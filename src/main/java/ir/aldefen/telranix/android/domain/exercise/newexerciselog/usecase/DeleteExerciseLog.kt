/*
 * Deletes an exercise log by passing only its string id to the repository's deleteExerciseLog. The
 * use case adds no checks, so an unknown or empty id reaches the repository as given.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository

class DeleteExerciseLog (private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<DeleteExerciseLog.RequestValues, Unit>() {

    /**
     * Returns Unit once the suspending delete finishes.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mExerciseLogRepository.deleteExerciseLog(requestValues.exerciseLogId)
    }

    /** Holder for Values that needed to perform action in use case. */
    data class RequestValues(val exerciseLogId: String) : RequestValue
}
