/*
 * Asks the quick-exercise-log repository to sync from the server and relays the result to the use
 * case callback. Success becomes an empty ResponseValues, and failure passes on the repository's
 * message.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncQuickExerciseLogFromServer(
    private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) : UseCase<SyncQuickExerciseLogFromServer.RequestValues, SyncQuickExerciseLogFromServer.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mQuickExerciseLogRepository.syncFromServer(object: RequestListener<Void>{
            override fun onSuccess(response: Void?) {
                // The Void response holds nothing, so success is reported with an empty
                // ResponseValues.
                useCaseCallback.onSuccess(ResponseValues())
            }
            override fun onError(message: String?) {
                // The message is asserted non-null with !!, so a null message throws here and
                // never reaches the callback.
                useCaseCallback.onError(message!!)
            }
        })
    }

    class RequestValues : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
