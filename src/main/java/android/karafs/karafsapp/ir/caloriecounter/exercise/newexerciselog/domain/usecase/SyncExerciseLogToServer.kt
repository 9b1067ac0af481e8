/*
 * Asks the exercise log repository to push its logs to the server and relays the outcome to the
 * use case callback. Success carries an empty ResponseValue because the repository hands back
 * Void.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseLogToServer(private val mExerciseLogRepository: IExerciseLogRepository) :
        UseCase<SyncExerciseLogToServer.RequestValue, SyncExerciseLogToServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                // A null message becomes the text "null" through string concatenation.
                useCaseCallback.onError(message + "")
            }
        })
    }

    /**
     * Carries no fields, since the sync needs no input.
     */
    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue


}
