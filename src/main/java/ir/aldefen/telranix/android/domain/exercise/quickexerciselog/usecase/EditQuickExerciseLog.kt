/*
 * Sends an edited QuickExerciseLog to the repository's editQuickExerciseLog and returns Unit. The
 * use case adds no validation, so the object from RequestValues reaches the repository exactly as
 * the caller built it.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

class EditQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    RegularUseCase<EditQuickExerciseLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: EditQuickExerciseLog.RequestValues): Unit {
        // Edit and create take the same model type here; only the repository method chosen
        // differs.
        return mQuickExerciseLogRepository.editQuickExerciseLog(requestValues.QuickExerciseLog)
    }

    data class RequestValues(val QuickExerciseLog: QuickExerciseLog): RegularUseCase.RequestValue
}
