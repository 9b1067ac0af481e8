/*
 * Declares the suspending storage contract for step logs, which covers local reads that may return
 * null, single-log and bulk writes, and a server sync for one log. The sync is the only call that
 * returns a BaseResult.
 */
package ir.aldefen.telranix.android.domain.step.steplog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.util.Date

interface IStepLogRepository {

    suspend fun getAllLogsFromLocal(): List<StepLog>?

    suspend fun getStepLogByStatus(status: ObjectStatus):List<StepLog>?

    suspend fun getStepLogsByDate(endDate: Date, startDate: Date): List<StepLog>?

    suspend fun createStepLog(stepLog: StepLog)

    suspend fun editStepLog(stepLog: StepLog)

    suspend fun updateStepLog(stepLog: StepLog)

    suspend fun getStepLogByDate(date: Date): StepLog?

    suspend fun syncToServer(stepLog: StepLog): BaseResult<Unit, String>

    /**
     * Takes a whole list, unlike the single-log write calls above.
     */
    suspend fun upsertStepLogs(stepLogList: List<StepLog>)

}
