/*
 * Implements the domain step log repository by passing every read and write to the local store.
 * Only syncToServer goes to the remote store. Nothing here transforms data or handles errors, so
 * null lists and the remote BaseResult reach callers exactly as the lower layers return them.
 */
package ir.aldefen.telranix.android.data.step.steplog

import ir.aldefen.telranix.android.data.step.steplog.local.IStepLogLocalRepository
import ir.aldefen.telranix.android.data.step.steplog.remote.IStepLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.util.Date

class StepLogRepository(
    private val mStepLogLocalRepository: IStepLogLocalRepository,
    private val mStepLogRemoteRepository: IStepLogRemoteRepository
) : IStepLogRepository {


    override suspend fun upsertStepLogs(stepLogList: List<StepLog>) {
        mStepLogLocalRepository.upsertStepLogs(stepLogList)
    }

    /**
     * The end bound comes before the start bound, the same order the local contract uses. Swapping
     * them would give a range that matches no rows.
     */
    override suspend fun getStepLogsByDate(endDate: Date, startDate: Date): List<StepLog>? =
        mStepLogLocalRepository.getStepLogsByDate(endDate, startDate)

    override suspend fun getStepLogByDate(date: Date): StepLog? {
        return mStepLogLocalRepository.getStepLogByDate(date)
    }

    override suspend fun getAllLogsFromLocal(): List<StepLog>? {
        return mStepLogLocalRepository.getAllStepLogs()
    }

    /**
     * Per the local implementation, this changes only the step amount of the row with the same
     * date. updateStepLog, by contrast, rewrites the whole row and marks it synced.
     */
    override suspend fun editStepLog(stepLog: StepLog) {
        return mStepLogLocalRepository.editStepLog(stepLog)
    }

    override suspend fun getStepLogByStatus(status: ObjectStatus): List<StepLog>? {
        return mStepLogLocalRepository.getStepLogByStatus(status)
    }

    override suspend fun createStepLog(stepLog: StepLog) {
        return mStepLogLocalRepository.createStepLog(stepLog)
    }

    override suspend fun updateStepLog(stepLog: StepLog) {
        return mStepLogLocalRepository.updateStepLog(stepLog)
    }

    /**
     * This is the only remote call. A successful push does not change the local row's status here.
     */
    override suspend fun syncToServer(stepLog: StepLog): BaseResult<Unit, String> {
        return mStepLogRemoteRepository.putStepLog(stepLog = stepLog)
    }
}
