/*
 * Defines the on-device step-log store used by StepLogRepository. Reads deliver their results
 * through listener callbacks rather than return values, and writes return nothing.
 * getStepLogByStatus selects logs by sync state, updateStepLogStatus records a finished push, and
 * upsertStepLogFromServer stores server copies.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

interface IStepLogLocalRepository {

    fun createStepLog(stepLog: StepLog)

    fun deleteAllStepLogs()

    fun editStepLog(stepLog: StepLog)

    fun getStepLogByDate(listener: RequestListener<StepLog>, date: Date)

    fun getStepLogById(listener: RequestListener<StepLog>, id: String)

    fun getStepLogByLast(listener: RequestListener<StepLog>)

    fun getStepLogByStatus(listener: NewRequestListener<List<StepLog>>, status: ObjectStatus)

    /**
     * endDate comes before startDate, in the same order the DAO's range query takes them.
     */
    fun getStepLogsByDate(
        listener: NewRequestListener<List<StepLog>>,  endDate: Date, startDate: Date
    )

    fun updateStepLogStatus(stepLog: StepLog)

    fun updateStepLogsStatus(stepLogs: List<StepLog>)

    fun upsertStepLogFromServer(stepLog: StepLog)
}
