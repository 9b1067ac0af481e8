/*
 * Wraps the repository's create call as a use case. executeUseCase takes the QuickExerciseLog out
 * of RequestValues and hands it to createQuickExerciseLog, adding no checks or changes of its own.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class CreateQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) : RegularUseCase<CreateQuickExerciseLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(
        requestValues: CreateQuickExerciseLog.RequestValues
    ): Unit {
        // The result type is Unit, matching the RegularUseCase type argument, so callers get
        // nothing back except completion of the call.
        return mQuickExerciseLogRepository.createQuickExerciseLog(requestValues.quickExerciseLog)
    }

    data class RequestValues(val quickExerciseLog: QuickExerciseLog): RegularUseCase.RequestValue
}
