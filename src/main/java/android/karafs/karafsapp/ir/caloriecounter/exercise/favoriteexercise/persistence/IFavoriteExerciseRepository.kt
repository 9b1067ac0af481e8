/*
 * Declares the favorite-exercise repository contract: reading, saving, soft-deleting and clearing
 * local favorites, pushing unsynced local changes to the server with one result callback, and
 * writing a server-supplied list into the local store.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

interface IFavoriteExerciseRepository {

    fun syncFavoriteExerciseWithSyncData(list: List<FavoriteExercise>?)

    fun syncFavoriteExerciseToServer(listener: RequestListener<Void>)

    fun clearFavoriteExercises()

    fun deleteFavoriteExercise(exerciseId: String)

    fun getFavoriteExerciseList(listener: RequestListener<List<FavoriteExercise>>)

    fun saveFavoriteExercise(exerciseId: String, addDate: Date)
}
