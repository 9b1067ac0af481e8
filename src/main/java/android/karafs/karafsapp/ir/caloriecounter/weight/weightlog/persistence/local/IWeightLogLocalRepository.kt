/*
 * Lists what the repository needs from local persistence: creating and editing logs, and deleting
 * all of them. It also covers lookups by date, id, latest entry or date range, plus the
 * status-based reads and updates that the sync paths use. Lookups report through listeners.
 * getLastWeightLogBeforeDate types its result as nullable, so callers must handle a null log when
 * nothing qualifies.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import java.util.Date

interface IWeightLogLocalRepository {
    fun createWeightLog(weightLog: WeightLog)
    fun getAllWeightLogs(listener: NewRequestListener<List<WeightLog>>)
    fun getWeightLogsBetweenDates(
        endDate: Date,
        startDate: Date,
        listener: NewRequestListener<List<WeightLog>>
    )

    fun deletedAllWeightLogs()
    fun editWeightLog(weightLog: WeightLog)
    fun getWeightLogByDate(listener: RequestListener<WeightLog>, date: Date)
    fun getWeightLogById(listener: RequestListener<WeightLog>, id: String)
    fun getWeightLogByLast(listener: RequestListener<WeightLog>)
    fun getWeightLogsByStatus(listener: RequestListener<List<WeightLog>>, status: ObjectStatus)
    fun updateWeightLogStatus(weightLog: WeightLog)
    fun updateWeightLogsStatus(weightLogs: List<WeightLog>)
    fun getLastWeightLogBeforeDate(date: Date, listener: RequestListener<WeightLog?>)
    fun upsertWeightLogFromServer(weightLog: WeightLog)
}
