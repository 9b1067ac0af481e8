/*
 * Room data access for the WaterLogEntity table, where each day is keyed by an integer
 * relatedDate. Reads by date and the latest-log read skip rows flagged isDeleted, while the id and
 * status reads do not. Inserts and updates use REPLACE on conflict, so a write with an existing
 * key overwrites the row.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.model.WaterLogEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WaterLogDao : GeneralDao {
    /**
     * With REPLACE, inserting a log whose primary key already exists overwrites that row, and the
     * repository's server upsert relies on this.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createWaterLog(data: WaterLogEntity)

    // a synced log becomes EDIT so the next sync sends the new amount; a NEW one stays NEW
    @Query("UPDATE WaterLogEntity SET waterAmount=:waterAmount , status=(CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE relatedDate=:relatedDate")
    fun editWaterLog(waterAmount: Int, relatedDate: Int)

    @Query("DELETE FROM WaterLogEntity")
    fun deleteAllWaterLogs()

    @Query("SELECT * FROM WaterLogEntity WHERE relatedDate=:date and not isDeleted")
    fun getWaterLogByDate(date: Int): WaterLogEntity

    @Query("SELECT * FROM WaterLogEntity WHERE waterLogId=:waterLogId")
    fun getWaterLogById(waterLogId: String): WaterLogEntity

    /**
     * Returns the non-deleted log with the largest relatedDate, or null when the table has none.
     */
    @Query("SELECT * FROM WaterLogEntity WHERE not isDeleted ORDER BY relatedDate DESC LIMIT 1")
    fun getWaterLogByLast(): WaterLogEntity?

    @Query("SELECT * FROM WaterLogEntity WHERE status=:status")
    fun getWaterLogsByStatus(status: ObjectStatus): List<WaterLogEntity>

    /**
     * BETWEEN is inclusive with endDate as the low bound: endDate 10 and startDate 20 return rows
     * dated 10 through 20, newest first, while endDate 20 and startDate 10 match nothing.
     */
    @Query("SELECT * from WaterLogEntity WHERE not isDeleted and  relatedDate BETWEEN :endDate and  :startDate order by relatedDate desc")
    fun getWaterLogsByDate(endDate: Int ,startDate: Int): List<WaterLogEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWaterLog(data: WaterLogEntity)

}
