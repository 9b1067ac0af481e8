/*
 * Removes an exercise from the favorites through the favorite repository by its id, then reports
 * success with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteFavoriteExercise(private val mExerciseRepository: IFavoriteExerciseRepository) : UseCase<DeleteFavoriteExercise.RequestValues, DeleteFavoriteExercise.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mExerciseRepository.deleteFavoriteExercise(requestValues.exerciseId)
        // Success is sent as soon as deleteFavoriteExercise returns, because that call passes back
        // no result to wait for.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val exerciseId: String) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
