/*
 * Use case that asks the exercise fact repository to sync from the server and reports the outcome
 * through the callback inherited from UseCase.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.IExerciseFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseFactFromServer(private val mExerciseFactRepository: IExerciseFactRepository) :
        UseCase<SyncExerciseFactFromServer.RequestValue, SyncExerciseFactFromServer.ResponseValue>() {


    /**
     * The request value is never read, and success is reported with an empty ResponseValue that
     * carries no data.
     */
    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseFactRepository.syncExerciseFactFromServer(object :
                RequestListener<Void?> {
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                // A null message reaches the callback as the string "null".
                useCaseCallback.onError(message.toString() + "")
            }

        })
    }

    class RequestValue : UseCase.RequestValue
    class ResponseValue : UseCase.ResponseValue
}
