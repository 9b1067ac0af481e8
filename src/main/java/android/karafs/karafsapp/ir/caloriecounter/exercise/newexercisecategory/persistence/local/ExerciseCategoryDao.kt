/*
 * Room data access for the ResearchedExerciseCategory table, adding a bulk upsert and a full-table
 * read to whatever GeneralDao declares.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.model.ExerciseCategoryEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * REPLACE means a row whose objectId matches an incoming entity is overwritten, so repeated syncs
 * update rows instead of failing on the primary key; the read returns every row, including ones
 * flagged isDeleted.
 */
@Dao
interface ExerciseCategoryDao : GeneralDao {

    //------------------------------------------ INSERT --------------------------------------------

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertExerciseCategory(exerciseCategory: List<ExerciseCategoryEntity>)

    //------------------------------------------ SELECT --------------------------------------------

    @Query("SELECT * FROM ResearchedExerciseCategory")
    fun getExerciseCategoryList(): List<ExerciseCategoryEntity>

}
