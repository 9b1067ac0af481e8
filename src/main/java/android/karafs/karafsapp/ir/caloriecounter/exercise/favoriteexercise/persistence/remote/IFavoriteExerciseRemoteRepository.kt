/*
 * Contract for sending a favorite exercise to the server, creating it with post or updating it
 * with put. Results come back later through the given RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFavoriteExerciseRemoteRepository {
    fun postFavoriteExercise(listener: RequestListener<FavoriteExercise>,
                             favoriteExercise: FavoriteExercise)
    fun putFavoriteExercise(listener: RequestListener<FavoriteExercise>,
                            favoriteExercise: FavoriteExercise)
}
