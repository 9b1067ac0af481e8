/*
 * Contract for storing and fetching step logs by id, by date, by date range or as the latest
 * entry, and for syncing them with a server.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import java.util.Date

interface IStepLogRepository {

    /**
     * The parameter order puts endDate before startDate.
     */
    fun getStepLogsByDate(
        listener: NewRequestListener<List<StepLog>>,
        endDate: Date,
        startDate: Date
    )

    fun getStepLogById(listener: RequestListener<StepLog>, id: String)

    fun getStepLogByDate(listener: RequestListener<StepLog>, date: Date)

    fun getStepLogByLast(listener: RequestListener<StepLog>)

    fun createStepLog(stepLog: StepLog)

    fun editStepLog(stepLog: StepLog)

    fun clearStepLogs()

    fun syncStepLogWithSyncData(list: List<StepLog>)
    /**
     * Reports the result through the listener as Unit.
     */
    fun syncToServer(listener: RequestListener<Unit>)

}
