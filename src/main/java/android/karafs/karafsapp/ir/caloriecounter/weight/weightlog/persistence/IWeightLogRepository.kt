/*
 * Declares the weight-log operations that the rest of the app calls. Logs are created, edited and
 * cleared directly. Lookups answer through a listener callback rather than a return value.
 * Separate calls handle two-way sync with the server: pushing pending local logs up, and writing
 * server logs into local storage.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import java.util.Date

interface IWeightLogRepository {
    fun createWeightLog(weightLog: WeightLog)
    fun getAllWeightLogs(listener: NewRequestListener<List<WeightLog>>)
    fun getWeightLogsBetweenDates(endDate: Date, startDate: Date, listener: NewRequestListener<List<WeightLog>>)
    fun clearWeightLogs()
    fun editWeightLog(weightLog: WeightLog)
    fun getWeightLogByDate(listener: RequestListener<WeightLog>, date: Date)
    fun getWeightLogById(listener: RequestListener<WeightLog>, id: String)
    fun getWeightLogByLast(listener: RequestListener<WeightLog>)
    fun createWeightLogSynced(weightLog: WeightLog)
    fun syncToServer(listener: RequestListener<Void>)
    fun syncWeightLogWithSyncData(list: List<WeightLog>)
}
