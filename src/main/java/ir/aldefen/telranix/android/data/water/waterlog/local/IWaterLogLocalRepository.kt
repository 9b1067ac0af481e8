/*
 * Declares the local storage operations the water-log repository delegates to. Dates are
 * java.util.Date here, and the implementation turns them into Int keys before querying.
 */
package ir.aldefen.telranix.android.data.water.waterlog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import java.util.Date

interface IWaterLogLocalRepository {
    suspend fun createWaterLog(waterLog: WaterLog)
    suspend fun editWaterLog(waterLog: WaterLog)
    suspend fun getWaterLogByDate(date: Date): WaterLog?
    suspend fun getWaterLogsByDate(endDate: Date, startDate: Date): List<WaterLog>?
    suspend fun getWaterLogByStatus(status: ObjectStatus): List<WaterLog>?
    suspend fun updateWaterLogStatus(waterLog: WaterLog)
    /**
     * Every record in the list is stored with status SYNC, whatever status it arrives with.
     */
    suspend fun upsertWaterLogFromServer(waterLogList: List<WaterLog>)
}
