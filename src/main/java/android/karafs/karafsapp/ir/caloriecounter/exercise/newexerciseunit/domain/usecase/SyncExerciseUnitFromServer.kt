/*
 * Starts the exercise unit repository's server sync and reports back through useCaseCallback.
 * Success carries no data and only signals that the sync finished.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.IExerciseUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseUnitFromServer(
    private val mExerciseUnitRepository: IExerciseUnitRepository
) : UseCase<SyncExerciseUnitFromServer.RequestValue, SyncExerciseUnitFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseUnitRepository.syncExerciseUnitFromServer(object : RequestListener<Void?> {
            override fun onError(message: String?) {
                // A null message reaches the callback as the text "null" because of the string
                // concatenation.
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                // The Void? response is dropped, and an empty ResponseValue signals completion.
                useCaseCallback.onSuccess(ResponseValue())
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue
}
