/*
 * Room DAO over the exercise table: lookup by id, all rows of one version, a title-substring
 * search within a version (both lists ordered by title descending) and a count of version 2 rows,
 * with inserts inherited from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.newexercise.local.model.ExerciseEntity
import ir.aldefen.telranix.android.data.exercise.newexercise.local.model.ExerciseWithRatios

@Dao
interface ExerciseDao :
    BaseDaoCoroutines<ExerciseEntity> {

    @Transaction
    @Query("SELECT * FROM exercise WHERE id = :id LIMIT 1")
    fun getExerciseById(id: String): ExerciseWithRatios?

    @Transaction
    @Query("SELECT * FROM exercise WHERE version = :version ORDER BY title DESC")
    fun getAllExercise(version: Int): List<ExerciseEntity>?

    @Transaction
    @Query("SELECT * FROM exercise WHERE (title LIKE '%' || :query || '%') AND version = :version ORDER BY title DESC")
    fun getExerciseListByQuery(query: String, version: Int): List<ExerciseEntity>?

    @Transaction
    @Query("SELECT COUNT(*) FROM exercise WHERE version = 2")
    fun getV2ExerciseCount(): Int
}
