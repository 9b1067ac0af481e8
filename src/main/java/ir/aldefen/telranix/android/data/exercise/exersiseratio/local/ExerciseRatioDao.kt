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
     * Rows come back oldest lastUpdatedAt first. This is not suspend, so callers must run it off
     * the main thread, as the local repository does on its dispatcher.
     */
    @Transaction
    @Query(
        "SELECT * " +
                "FROM ExerciseRatios " +
                "WHERE exerciseId = :id " +
        "ORDER BY lastUpdatedAt"
    )
    fun getExerciseRatiosByExerciseId(id: String): List<ExerciseRatioWithUnit>?

    @Transaction
    @Query(
        "SELECT * " +
                "FROM ExerciseRatios " +
                "WHERE exerciseId IN(:exerciseIds) " +
                "ORDER BY lastUpdatedAt"
    )
    /**
     * Room expands the list into one bind argument per id, and an empty list matches no rows.
     */
    fun getExerciseRatiosByExerciseIds(exerciseIds:List<String>): List<ExerciseRatioWithUnit>?

    @Transaction
    @Query(
        "SELECT * " +
                "FROM ExerciseRatios " +
                "WHERE ratioId IN (:ratioIds) " +
        "ORDER BY lastUpdatedAt"
    )
    fun getExerciseRatioByRatioIds(ratioIds: List<String>): List<ExerciseRatioWithUnit>?
}
