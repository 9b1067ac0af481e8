/*
 * Stores an exercise id together with the date it was added as a favorite through the favorite
 * repository, then reports success with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import java.util.Date

class SaveFavoriteExercise(private val mExerciseRepository: IFavoriteExerciseRepository) : UseCase<SaveFavoriteExercise.RequestValues, SaveFavoriteExercise.ResponseValues>() {

    override fun executeUseCase(requestValues: SaveFavoriteExercise.RequestValues) {
        mExerciseRepository.saveFavoriteExercise(requestValues.exerciseId, requestValues.addDate)
        // Success is sent directly once saveFavoriteExercise returns, because the repository
        // passes back no outcome here.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val exerciseId: String, val addDate: Date) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
