/*
 * Starts the favorite repository's sync of favorite exercises to the server and relays its
 * asynchronous outcome. A success becomes an empty ResponseValue, and an error message is
 * forwarded to the use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFavoriteExerciseToServer(private val mFavoriteExerciseRepository: IFavoriteExerciseRepository) : UseCase<SyncFavoriteExerciseToServer.RequestValue, SyncFavoriteExerciseToServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFavoriteExerciseRepository.syncFavoriteExerciseToServer(object : RequestListener<Void> {
            // The Void response carries no data, so it is ignored whether it is null or not.
            override fun onSuccess(response: Void?) {
                this@SyncFavoriteExerciseToServer.useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String) {
                // Appending an empty string leaves the message text unchanged.
                this@SyncFavoriteExerciseToServer.useCaseCallback.onError(message + "")
            }
        })
    }

    /**
     * Inside this class the name RequestValue means this nested class, so the supertype is written
     * in full as UseCase.RequestValue.
     */
    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue
}
