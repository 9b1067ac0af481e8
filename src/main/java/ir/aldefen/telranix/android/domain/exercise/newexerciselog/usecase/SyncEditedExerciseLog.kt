package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

/** Syncs an edited exercise log through the repository. */
class SyncEditedExerciseLog(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<SyncEditedExerciseLog.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // The outcome is a BaseResult with a String error side and is returned unchanged. Callers
        // must inspect it rather than wait for an exception.
        return mExerciseLogRepository.syncEditedExerciseLog(requestValues.exerciseLog)
    }

    /** Holder for Values that needed to perform action in use case. */
    data class RequestValues(val exerciseLog: ExerciseLog) : RequestValue
}
