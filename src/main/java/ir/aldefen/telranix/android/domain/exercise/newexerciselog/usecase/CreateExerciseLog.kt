/*
 * Creates an exercise log by handing the ExerciseLog in its request values to the repository's
 * createExerciseLog and returning nothing beyond the end of that suspending call.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

class CreateExerciseLog(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<CreateExerciseLog.RequestValues, Unit>() {

    /**
     * Any exception from the repository is not caught here, so it reaches whoever runs the use
     * case.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mExerciseLogRepository.createExerciseLog(requestValues.exerciseLog)
    }

    /** Holder for Values that needed to perform action in use case. */
    data class RequestValues(val exerciseLog: ExerciseLog) : RequestValue
}
