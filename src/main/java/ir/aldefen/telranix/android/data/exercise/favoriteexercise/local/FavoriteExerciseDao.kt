/*
 * Room DAO for favourite exercise rows, adding status-filtered, full-table and by-exercise-id
 * delete queries to the base coroutine DAO that this repository's insert calls rely on.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model.FavoriteExerciseEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface FavoriteExerciseDao :
    BaseDaoCoroutines<FavoriteExerciseEntity> {

    @Query("SELECT * FROM FavoriteExerciseEntity WHERE status= :status ")
    fun getFavoriteExercisesByStatus(status: ObjectStatus): List<FavoriteExerciseEntity>?

    @Query("SELECT * FROM FavoriteExerciseEntity ")
    fun getFavoriteExerciseList(): List<FavoriteExerciseEntity>?

    @Query("DELETE FROM FavoriteExerciseEntity WHERE exerciseId = :id")
    fun deleteFavoriteExercise(id: String)
}
