/*
 * Stores a batch of migrated quick exercise logs by passing the whole list to the repository's
 * createMigratedExerciseLogs, then reports success right away.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveMigratedQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    UseCase<SaveMigratedQuickExerciseLog.RequestValues, SaveMigratedQuickExerciseLog.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // No listener is passed; useCaseCallback hears success once the batch has been handed
        // over.
        mQuickExerciseLogRepository.createMigratedExerciseLogs(
            requestValues.quickExerciseLog
        )
        // This runs straight after the repository call returns. The result carries no data, and no
        // repository failure is reported through onError here.
        useCaseCallback.onSuccess(ResponseValues())
    }


    data class RequestValues(val quickExerciseLog: List<QuickExerciseLog>) :
        UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
