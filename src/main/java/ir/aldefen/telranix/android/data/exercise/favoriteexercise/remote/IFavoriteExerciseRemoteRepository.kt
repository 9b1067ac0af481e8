/*
 * Contract for the remote side of favourite exercises: one call adds an exercise and the other
 * updates an existing one. Both suspend and return a BaseResult.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

interface IFavoriteExerciseRemoteRepository {
    suspend fun postFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String>

    suspend fun putFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String>
}
