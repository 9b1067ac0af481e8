/*
 * Starts a push of quick exercise logs to the server through the repository and relays the outcome
 * to useCaseCallback, as either an error message or an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncQuickExerciseLogToServer(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    UseCase<SyncQuickExerciseLogToServer.RequestValues, SyncQuickExerciseLogToServer.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mQuickExerciseLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

            // A Void response holds no value, so success carries nothing.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValues())
            }
        })
    }

    /**
     * Has no fields because syncToServer takes only the listener.
     */
    class RequestValues : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
