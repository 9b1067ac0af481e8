/*
 * Declares the storage and sync operations that the water-log use cases delegate to, all as
 * suspend functions so they must run inside a coroutine. The range query takes endDate before
 * startDate, and callers have to keep that order.
 */
package ir.aldefen.telranix.android.domain.water.waterlog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import java.util.Date

interface IWaterLogRepository {
    suspend fun createWaterLog(waterLog: WaterLog)
    suspend fun editWaterLog(waterLog: WaterLog)
    /**
     * The return type allows null for a date that has no log, so callers must handle the missing
     * case.
     */
    suspend fun getWaterLogByDate(date: Date): WaterLog?
    suspend fun getWaterLogsByDate(endDate: Date, startDate: Date): List<WaterLog>?
    suspend fun getWaterLogByStatus(status: ObjectStatus): List<WaterLog>?
    suspend fun upsertWaterLog(waterLog: WaterLog)
    suspend fun upsertWaterLogs(waterLogList: List<WaterLog>)
    /**
     * The result comes back as a BaseResult typed with Unit and String rather than as a plain
     * Unit.
     */
    suspend fun syncWaterLog(waterLog: WaterLog): BaseResult<Unit, String>
}
