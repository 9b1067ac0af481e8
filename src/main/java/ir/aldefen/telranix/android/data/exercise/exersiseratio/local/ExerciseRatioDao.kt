package ir.aldefen.telranix.android.data.exercise.exersiseratio.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioEntity
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioWithUnit

@Dao
interface ExerciseRatioDao : BaseDaoCoroutines<ExerciseRatioEntity> {
    /**
     * Rows come back least recently written first (a sync replaces a row). This is not suspend, so callers must run it off
     * the main thread, as the local repository does on its dispatcher.
     */
    @Transaction
    @Query(
        "SELECT * " +
                "FROM exercise_ratio " +
                "WHERE exerciseId = :id " +
        "ORDER BY rowid"
    )
    fun getExerciseRatiosByExerciseId(id: String): List<ExerciseRatioWithUnit>?

    @Transaction
    @Query(
        "SELECT * " +
                "FROM exercise_ratio " +
                "WHERE exerciseId IN(:exerciseIds) " +
                "ORDER BY rowid"
    )
    /**
     * Room expands the list into one bind argument per id, and an empty list matches no rows.
     */
    fun getExerciseRatiosByExerciseIds(exerciseIds:List<String>): List<ExerciseRatioWithUnit>?

    @Transaction
    @Query(
        "SELECT * " +
                "FROM exercise_ratio " +
                "WHERE id IN (:ratioIds) " +
        "ORDER BY rowid"
    )
    fun getExerciseRatioByRatioIds(ratioIds: List<String>): List<ExerciseRatioWithUnit>?
}
