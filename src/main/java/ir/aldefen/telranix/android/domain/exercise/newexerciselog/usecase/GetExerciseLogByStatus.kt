/*
 * Looks up exercise logs by ObjectStatus by forwarding the status in its request values to the
 * repository and returning the repository's nullable list.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

class GetExerciseLogByStatus(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<GetExerciseLogByStatus.RequestValues, List<ExerciseLog>?>() {

    /**
     * Nothing is filtered or mapped here, so a null or empty list from the repository reaches the
     * caller as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseLog>? {
        return mExerciseLogRepository.getExerciseLogsByStatus(requestValues.status)
    }

    /** Holder for Values that needed to perform action in use case. */
    data class RequestValues(val status: ObjectStatus) : RequestValue
}
