/*
 * Defines a Room DAO over the water_log table. It inherits generic insert and update from
 * BaseDaoCoroutines and adds queries on status and on relatedDate, an Int key the local repository
 * builds with DateConvertHelper.
 */
package ir.aldefen.telranix.android.data.water.waterlog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.water.waterlog.local.model.WaterLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * The range query uses SQL BETWEEN, so endDate is the inclusive lower bound; if endDate is greater
 * than startDate, no rows match.
 */
@Dao
interface WaterLogDao : BaseDaoCoroutines<WaterLogEntity> {

    /**
     * This changes only waterAmount, on every row with that relatedDate, and leaves status as it
     * was; if no row matches, nothing is created.
     */
    @Query("UPDATE water_log SET waterAmount = :waterAmount WHERE relatedDate = :relatedDate")
    fun editWaterLog(waterAmount: Int, relatedDate: Int)

    /**
     * This returns null when no row has that date.
     */
    @Query("SELECT * FROM water_log WHERE relatedDate = :date")
    fun getWaterLogByDate(date: Int): WaterLogEntity?

    @Query("SELECT * FROM water_log WHERE status = :status")
    fun getWaterLogsByStatus(status: ObjectStatus): List<WaterLogEntity>?

    @Query("SELECT * FROM water_log WHERE relatedDate BETWEEN :endDate AND :startDate")
    fun getWaterLogsByDate(endDate: Int, startDate: Int): List<WaterLogEntity>?

}
