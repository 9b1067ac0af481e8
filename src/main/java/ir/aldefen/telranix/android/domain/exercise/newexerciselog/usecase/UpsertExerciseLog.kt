/*
 * Stores or updates one exercise log through the repository, with the log carried in
 * RequestValues.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

class UpsertExerciseLog(
    private val mExerciseLogRepository: IExerciseLogRepository
) : RegularUseCase<UpsertExerciseLog.RequestValues, Unit>() {
    data class RequestValues(val exerciseLog: ExerciseLog) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // The suspending repository write must finish before this returns. The log is not checked
        // or changed first.
        return mExerciseLogRepository.upsertExerciseLog(requestValues.exerciseLog)
    }
}
