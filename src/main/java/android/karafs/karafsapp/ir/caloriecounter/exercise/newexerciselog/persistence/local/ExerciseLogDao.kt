/*
 * Declares the Room queries over the exerciseLog_entities table that the local repository calls.
 * Reads leave out rows whose isDeleted flag is set and return the newest relatedDate first. Writes
 * either insert, replace a whole row, or change single columns by objectId. Room generates the
 * implementation, and none of these methods is suspend or observable, so each one blocks the
 * calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.model.ExerciseLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ExerciseLogDao : GeneralDao {
    /**
     * Matches the given status exactly and skips soft-deleted rows; when nothing matches, the
     * result is an empty list.
     */
    @Query(value = "SELECT * FROM exerciseLog_entities WHERE status = :status AND isDeleted = 0 ORDER BY relatedDate DESC")
    fun getExerciseLogByStatus(status: ObjectStatus): List<ExerciseLogEntity>

    /**
     * If the new row conflicts with a stored one, IGNORE keeps the stored row and drops the new
     * one without raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun createExerciseLog(entity: ExerciseLogEntity)

    /**
     * REPLACE deletes any conflicting row and inserts this one, so every column, status included,
     * takes the entity's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdateExerciseLog(entity: ExerciseLogEntity)

    /**
     * BETWEEN includes both bounds, so a range from 1000 to 2000 keeps a row at exactly 2000; both
     * bounds are epoch milliseconds.
     */
    @Query(value = "SELECT * FROM exerciseLog_entities WHERE isDeleted = 0 AND relatedDate BETWEEN :startDate AND :endDate ORDER BY relatedDate DESC")
    fun getExerciseLogByDate(startDate: Long, endDate: Long): List<ExerciseLogEntity>

    /**
     * Unlike the other reads, this lookup does not filter on isDeleted, so soft-deleted logs are
     * still returned.
     */
    @Query(value = "SELECT * FROM exerciseLog_entities WHERE objectId = :id LIMIT 1")
    fun getExerciseLogById(id: String): ExerciseLogEntity

    /**
     * Collapses rows to one per exerciseFactId, orders them by addDate and keeps at most three.
     */
    @Query("SELECT * FROM exerciseLog_entities WHERE isDeleted = 0 AND relatedDate BETWEEN :startDate AND :endDate GROUP BY exerciseFactId ORDER BY addDate DESC LIMIT 3")
    fun getFrequentExerciseList(startDate: Long, endDate: Long): List<ExerciseLogEntity>

    /**
     * Removes the row itself, unlike the isDeleted flag that the reads filter on.
     */
    @Query(value = "DELETE FROM exerciseLog_entities WHERE objectId = :exerciseLogId")
    fun deleteExerciseLog(exerciseLogId: String)

    /**
     * Rows are matched by primary key, and entities that have no stored row are left out.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateExerciseLogsStatus(entities: List<ExerciseLogEntity>)

    /**
     * Changes only these three columns, leaving status and isDeleted as they were;
     * exerciseUnitSize is stored in quantity.
     */
    @Query(value = "UPDATE exerciseLog_entities SET quantity = :exerciseUnitSize, relatedDate = :relatedDate, exerciseFactId = :exerciseFactId WHERE objectId = :exerciseLogId")
    fun editExerciseLog(exerciseLogId: String, relatedDate: Long, exerciseUnitSize: Float, exerciseFactId: String)

    @Query("DELETE FROM exerciseLog_entities")
    fun deleteAllExerciseLogs()
}
