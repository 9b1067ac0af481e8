/*
 * Room DAO for the exercise_category table that adds one filtered read to the operations inherited
 * from the base interface.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.model.ExerciseCategoryEntity

@Dao
interface ExerciseCategoryDao : BaseDaoCoroutines<ExerciseCategoryEntity> {
    /**
     * Room stores Booleans as integers, so isDeleted=0 keeps only live rows; the version must
     * match exactly, with no fallback here.
     */
    @Query("select * from exercise_category where isDeleted=0 and version=:version")
    fun getExerciseCategoryList(version: Int): List<ExerciseCategoryEntity>?
}
