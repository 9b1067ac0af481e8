/*
 * Contract for water log storage used by the use cases. Writes take a log directly and return
 * nothing. Reads and the server sync report through a listener callback instead of returning a
 * value.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import java.util.Date

interface IWaterLogRepository {

    fun createWaterLog(waterLog: WaterLog)
    fun syncWaterLogWithSyncData(list: List<WaterLog>)
    fun editWaterLog(waterLog: WaterLog)
    fun clearWaterLogs()
    /**
     * The end date comes before the start date in this signature.
     */
    fun getWaterLogsByDate(listener: NewRequestListener<List<WaterLog>>, endDate: Date, startDate: Date)
    fun getWaterLogByDate(listener: RequestListener<WaterLog>, date: Date)
    fun getWaterLogById(listener: RequestListener<WaterLog>, id: String)
    fun getWaterLogByLast(listener: RequestListener<WaterLog>)
    /**
     * Void marks a listener that signals completion only, with no payload.
     */
    fun syncToServer(listener: RequestListener<Void>)
}
