/*
 * Runs an edit of a stored quick exercise log through the use-case pattern. executeUseCase passes
 * the log to editQuickExerciseLog together with a listener. The listener maps the repository's
 * error message or success onto useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    UseCase<EditQuickExerciseLog.RequestValues, EditQuickExerciseLog.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {

        mQuickExerciseLogRepository.editQuickExerciseLog(
            requestValues.QuickExerciseLog,
            object : RequestListener<Boolean> {
                override fun onError(message: String?) {
                    useCaseCallback.onError(message!!)
                }

                // The response flag is not checked, so success reaches useCaseCallback as an empty
                // ResponseValues with no result data. Callers learn only that the edit call
                // completed.
                override fun onSuccess(response: Boolean?) {
                    useCaseCallback.onSuccess(ResponseValues())

                }
            }
        )
    }


    data class RequestValues(val QuickExerciseLog: QuickExerciseLog) : UseCase.RequestValue

    class ResponseValues() : UseCase.ResponseValue
}
