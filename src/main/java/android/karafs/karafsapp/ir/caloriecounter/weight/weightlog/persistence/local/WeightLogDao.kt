/*
 * Room queries on the weight_log table. Dates are stored and compared as Int values, so a Date
 * must be converted the same way the mapper does before it is passed in.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.model.WeightLogEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface WeightLogDao : GeneralDao {
    @Query("SELECT * FROM weight_log")
    fun getAllWeightLogs(): List<WeightLogEntity>

    /**
     * A conflict on the primary key or a unique index replaces the existing row instead of
     * failing.
     */
    @Insert(onConflict = REPLACE)
    fun createWeightLog(weightLogEntity: WeightLogEntity)

    @Query("SELECT * FROM weight_log WHERE id = :id")
    fun getWeightLogById(id: Int): WeightLogEntity

    /**
     * Returns rows where endDate <= related_date <= startDate. Both bounds are included, and if
     * endDate is the larger value the result is empty.
     */
    @Query("SELECT * FROM weight_log WHERE related_date BETWEEN :endDate AND :startDate")
    fun getWeightLogsBetweenDates(
        endDate: Int,
        startDate: Int
    ): List<WeightLogEntity>

    @Query("DELETE FROM weight_log")
    fun deletedAllWeightLogs()

    @Query("SELECT * FROM weight_log WHERE related_date = :date")
    fun getWeightLogByDate(date: Int): WeightLogEntity

    /**
     * Matches on related_date and writes that same value back, so the date itself never changes.
     * The other three columns are overwritten, and note and image may be null.
     */
    @Query(
        "UPDATE weight_log SET related_date = :relatedDate, weight_amount = :weightAmount," +
                " weight_note = :weightNote, image_id = :imageId WHERE related_date = :relatedDate"
    )
    fun editWeightLog(
        relatedDate: Int,
        weightAmount: Float,
        weightNote: String?,
        imageId: String?
    )

    /**
     * Returns the newest row by related_date, or null when the table is empty.
     */
    @Query("SELECT * FROM weight_log ORDER BY related_date DESC LIMIT 1")
    fun getWeightLogByLast(): WeightLogEntity?

    @Query("SELECT * FROM weight_log WHERE status = :status")
    fun getWeightLogsByStatus(status: ObjectStatus): List<WeightLogEntity>

    /**
     * Matches the row by primary key and overwrites all of its columns with the entity's current
     * values.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWeightLogStatus(weightLogEntity: WeightLogEntity)

    /**
     * Uses <=, so a log on the given date itself counts; returns null when no log falls on or
     * before that date.
     */
    @Query("SELECT * FROM weight_log WHERE related_date <= :date ORDER BY related_date DESC LIMIT 1")
    fun getLastWeightLogBeforeDate(date: Int) : WeightLogEntity?
}
