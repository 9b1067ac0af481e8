/*
 * Declares suspend operations for favorite exercises: saving and deleting by exercise id, reading
 * lists, upserting one or many, filtering by ObjectStatus, and two sync calls that return a
 * BaseResult.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise
import java.util.Date

interface IFavoriteExerciseRepository {
    /**
     * Takes only an id and a date, with no isDeleted flag as a parameter.
     */
    suspend fun saveFavoriteExercise(exerciseId: String, addDate: Date)
    suspend fun deleteFavoriteExercise(exerciseId: String)
    /**
     * The return type is nullable, so an implementation can return null instead of an empty list.
     */
    suspend fun getFavoriteExerciseList(): List<FavoriteExercise>?
    suspend fun syncNewFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String>
    suspend fun syncEditedFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String>
    suspend fun upsertFavoriteExercises(favoriteExercise: List<FavoriteExercise>)
    suspend fun getFavoriteExerciseByStatus(status: ObjectStatus): List<FavoriteExercise>?
    suspend fun upsertFavoriteExercise(favoriteExercise: FavoriteExercise)
}
