/*
 * Room data access for the category table. One method reads visible rows and one writes rows. Both
 * are blocking calls, and Room refuses them on the main thread unless main-thread queries are
 * allowed.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.model.ExerciseInstructionCategoryEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ExerciseInstructionCategoryDao: GeneralDao {

    /**
     * Rows with isDeleted set are excluded, so soft-deleted categories never reach the domain.
     * Results are sorted by objectId.
     */
    @Query("select * from tblExerciseInstructionCategoryEntity where isDeleted = 0 order by objectId")
    fun getAllExerciseInstructionCategories(): List<ExerciseInstructionCategoryEntity>

    /**
     * REPLACE means an incoming row whose key conflicts with an existing row overwrites it, so
     * repeated syncs update rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertExerciseInstructionCategories(list: List<ExerciseInstructionCategoryEntity>)
}
