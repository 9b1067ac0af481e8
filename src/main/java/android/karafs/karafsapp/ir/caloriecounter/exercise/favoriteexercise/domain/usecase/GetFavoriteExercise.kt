/*
 * Loads the favorite exercises in two chained asynchronous lookups: first the favorite entries
 * from the favorite repository, then the full Exercise records for their ids from the exercise
 * repository. Only the second lookup's list reaches the caller, wrapped in ResponseValues. An
 * error from either lookup is forwarded to the use-case callback with its message text unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFavoriteExercise(private val mFavoriteExerciseRepository: IFavoriteExerciseRepository,
                          internal val mExerciseRepository: IExerciseRepository) : UseCase<GetFavoriteExercise.RequestValues, GetFavoriteExercise.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mFavoriteExerciseRepository.getFavoriteExerciseList(object : RequestListener<List<FavoriteExercise>> {
            override fun onError(message: String) {
                this@GetFavoriteExercise.useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<FavoriteExercise>?) {

                if (response != null) {
                    // Every entry's id is kept in list order, including entries with isDeleted
                    // set; the capacity of 10 is only a starting size, so longer lists still fit.
                    val exerciseIds = response
                            .mapTo(ArrayList(10)) { it.exerciseId }

                    // This call starts only inside the first callback, so the id list is complete
                    // before the exercise lookup begins.
                    mExerciseRepository.getExerciseListByExerciseIds(object : RequestListener<List<Exercise>> {
                        override fun onError(message: String) {
                            // errors while loading the exercises are passed on to the caller
                            this@GetFavoriteExercise.useCaseCallback.onError(message + "")
                        }

                        override fun onSuccess(response: List<Exercise>?) {
                            // The exercise list is passed on unchanged, and a null list is passed
                            // on as null.
                            this@GetFavoriteExercise.useCaseCallback.onSuccess(ResponseValues(response))
                        }
                    }, exerciseIds)
                }
            }

        })
    }

    class RequestValues : UseCase.RequestValue

    data class ResponseValues(var exerciseList: List<Exercise>?) : UseCase.ResponseValue
}
