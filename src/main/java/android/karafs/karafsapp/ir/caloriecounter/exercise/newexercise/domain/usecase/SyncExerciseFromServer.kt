/*
 * Asks the exercise repository to sync from the server and reports completion or failure to the
 * use case callback. The repository's listener carries no payload. A success therefore yields an
 * empty ResponseValue that only signals the sync finished.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseFromServer constructor(private val mExerciseRepository: IExerciseRepository) : UseCase<SyncExerciseFromServer.RequestValue, SyncExerciseFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: SyncExerciseFromServer.RequestValue) {
        mExerciseRepository.syncExerciseFromServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                // The string template makes a null message arrive as the text "null" instead of
                // null.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(SyncExerciseFromServer.ResponseValue())
            }
        })

    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
