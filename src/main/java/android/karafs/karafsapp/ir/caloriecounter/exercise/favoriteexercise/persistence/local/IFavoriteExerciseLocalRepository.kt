/*
 * Declares the local store operations the favorite-exercise repository depends on. Writes return
 * nothing, and reads deliver their list through a RequestListener rather than a return value. The
 * status-based read and the status-stamping writes support the pass that pushes local changes to
 * the server.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

interface IFavoriteExerciseLocalRepository {

    fun upsertFavoriteExercise(favoriteExercise : FavoriteExercise)

    fun deleteFavoriteExercise(exerciseId: String)

    fun getFavoriteExerciseList(listener: RequestListener<List<FavoriteExercise>>)

    fun updateFavoriteExerciseStatus(favoriteExercise : List<FavoriteExercise>)

    fun saveFavoriteExercise(exerciseId: String, addDate: Date)

    fun getFavoriteExerciseByStatus(
        listener: RequestListener<List<FavoriteExercise>>,
        status: ObjectStatus
    )

    fun deleteAllFavoriteExercise()
}
