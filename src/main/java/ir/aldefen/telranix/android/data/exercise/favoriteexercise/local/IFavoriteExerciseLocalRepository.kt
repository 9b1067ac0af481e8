/*
 * Contract for the local favourite-exercise store: insert by id and date, delete by id, read all
 * or by status, and upsert single or many domain objects.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise
import java.util.Date

interface IFavoriteExerciseLocalRepository {
    suspend fun saveFavoriteExercise(exerciseId: String, addDate: Date)
    suspend fun deleteFavoriteExercise(exerciseId: String)
    /**
     * A null result can mean either a failed read or a null list from the DAO.
     */
    suspend fun getFavoriteExerciseByStatus(status: ObjectStatus): List<FavoriteExercise>?
    suspend fun getFavoriteExerciseList(): List<FavoriteExercise>?
    suspend fun upsertFavoriteExercise(favoriteExercise: FavoriteExercise)
    suspend fun upsertFavoriteExercises(favoriteExercise: List<FavoriteExercise>)
}
