/*
 * Runs a favorite-exercise sync through the repository and passes its outcome to the use case
 * callback. executeUseCase hands the repository a listener. A failure is forwarded as an error
 * string, and a success wraps the returned list, which may be null, in ResponseValue. RequestValue
 * is empty, so no input is needed.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFavoriteExerciseFromServer(private val mExerciseLogRepository: IFavoriteExerciseRepository) : UseCase<SyncFavoriteExerciseFromServer.RequestValue, SyncFavoriteExerciseFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: SyncFavoriteExerciseFromServer.RequestValue) {
        mExerciseLogRepository.syncFavoriteExerciseFromServer(object : RequestListener<List<FavoriteExercise>> {
            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null", so the
                // callback never receives null.
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<FavoriteExercise>?) {
                useCaseCallback.onSuccess(SyncFavoriteExerciseFromServer.ResponseValue(response))
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val favoriteExerciseList: List<FavoriteExercise>?) : UseCase.ResponseValue

}
