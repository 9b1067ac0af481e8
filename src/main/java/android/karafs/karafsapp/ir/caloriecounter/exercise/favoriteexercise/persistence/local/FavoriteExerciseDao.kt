/*
 * Room data access for the FavoriteExerciseEntity table. Its methods do not suspend, so each call
 * blocks its caller until the database answers. Rows leave the visible list in two ways: a soft
 * delete keeps the row but flags it and changes its status, while the bulk delete erases every
 * row. Both insert methods replace any stored row that clashes on the entity's key.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model.FavoriteExerciseEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavoriteExerciseDao : GeneralDao {

    /**
     * Hides rows flagged by deleteFavoriteExercise below. The status query has no such filter, so
     * it still returns deleted rows whose status matches.
     */
    @Query("SELECT * FROM FavoriteExerciseEntity WHERE isDeleted = 0")
    fun getFavoriteExerciseList(): List<FavoriteExerciseEntity>

    @Query("SELECT * FROM FavoriteExerciseEntity WHERE status = :status")
    fun getFavoriteExercisesByStatus(status: ObjectStatus): List<FavoriteExerciseEntity>

    @Query("DELETE FROM FavoriteExerciseEntity")
    fun deleteAllFavoriteExercise()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFavoriteExercise(favoriteExerciseEntity: FavoriteExerciseEntity)

    /**
     * Soft delete: the row stays in the table. An id with no row updates nothing and raises no
     * error.
     */
    @Query("UPDATE FavoriteExerciseEntity SET isDeleted = 1, status = 1 WHERE exerciseId = :id")
    fun deleteFavoriteExercise(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertFavoriteExercise(favoriteExerciseEntity: FavoriteExerciseEntity)

    /**
     * Rows are matched by primary key. Entries with no stored row are skipped rather than
     * inserted.
     */
    @Update
    fun updateFavoriteExercisesStatus(favoriteExerciseEntityList: List<FavoriteExerciseEntity>)
}
