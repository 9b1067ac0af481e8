/*
 * Defines the suspend storage operations that StepLogRepository passes through to. The
 * implementation returns null for missing rows and for caught failures, which is why the return
 * types are nullable.
 */
package ir.aldefen.telranix.android.data.step.steplog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.util.Date

/**
 * Step log local data interaction contract
 */

interface IStepLogLocalRepository {
    suspend fun upsertStepLogs(stepLogList: List<StepLog>)
    suspend fun createStepLog(stepLog: StepLog)
    suspend fun getAllStepLogs(): List<StepLog>?
    suspend fun editStepLog(stepLog: StepLog)
    /**
     * endDate comes first; the range it selects is half-open.
     */
    suspend fun getStepLogsByDate(endDate: Date, startDate: Date): List<StepLog>?
    suspend fun getStepLogByDate(date: Date): StepLog?
    suspend fun getStepLogByStatus(status: ObjectStatus): List<StepLog>?
    suspend fun updateStepLog(stepLog: StepLog)

}
