/*
 * Declares the local storage contract for water logs: writes return nothing, and reads answer
 * through a callback instead of a return value. Single logs come back through RequestListener and
 * lists through NewRequestListener. The sync methods either mark logs as synced or store copies
 * that came from the server.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import java.util.Date

interface IWaterLogLocalRepository {

    fun createWaterLog(waterLog: WaterLog)

    fun editWaterLog(waterLog: WaterLog)

    fun deleteAllWaterLogs()

    fun getWaterLogByDate(listener: RequestListener<WaterLog>, date: Date)

    fun getWaterLogById(listener: RequestListener<WaterLog>, id: String)

    fun getWaterLogByLast(listener: RequestListener<WaterLog>)

    fun getWaterLogByStatus(listener: NewRequestListener<List<WaterLog>>,
                                status: ObjectStatus)

    /**
     * endDate is the earlier bound and startDate the later one, because the implementation passes
     * them into an inclusive range in that order.
     */
    fun getWaterLogsByDate(listener: NewRequestListener<List<WaterLog>>, endDate: Date, startDate: Date)

    fun updateWaterLogStatus(waterLog: WaterLog)

    fun updateWaterLogsStatus(waterLogs: List<WaterLog>)

    fun upsertWaterLogFromServer(waterLog: WaterLog)
}
