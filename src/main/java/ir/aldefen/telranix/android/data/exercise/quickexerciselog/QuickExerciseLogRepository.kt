/*
 * Implements the domain quick-exercise-log repository by sending each call to one of two sources.
 * Reads and writes of stored logs go to the local repository, and only the two sync calls reach
 * the remote one. No method uses both sources, so any local change after a sync is left to the
 * caller.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog

import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.IQuickExerciseLogLocalRepository
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.IQuickExerciseLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import java.util.Date

/**
 * Both collaborators are injected, and this class keeps no state of its own.
 */
class QuickExerciseLogRepository(
    private val mQuickExerciseLogLocalRepository: IQuickExerciseLogLocalRepository,
    private val mQuickExerciseLogRemoteRepository: IQuickExerciseLogRemoteRepository
) : IQuickExerciseLogRepository {

    /**
     * Unlike upsertQuickExerciseLog, the log is stored NEW, so the next sync sends it.
     */
    override suspend fun createQuickExerciseLog(quickExerciseLog: QuickExerciseLog) {
        return mQuickExerciseLogLocalRepository.createQuickExerciseLog(quickExerciseLog)
    }

    /**
     * The string is the log's objectId, passed on to the local delete.
     */
    override suspend fun deleteQuickExerciseLog(quickExerciseLog: String) {
        return mQuickExerciseLogLocalRepository.deleteQuickExerciseLog(quickExerciseLog)
    }

    override suspend fun editQuickExerciseLog(
        quickExerciseLog: QuickExerciseLog
    ) {
        // Only objectId, relatedDate, calorie and name are passed on, so no other field of the
        // given log is written by this path.
        return mQuickExerciseLogLocalRepository.editQuickExerciseLog(
            quickExerciseLog.objectId, quickExerciseLog.relatedDate, quickExerciseLog.calorie,
            quickExerciseLog.name
        )
    }

    /**
     * endDate comes before startDate here and is passed to the local repository in that same
     * order.
     */
    override suspend fun getQuickExerciseLogsByDate(
        endDate: Date, startDate: Date
    ): List<QuickExerciseLog>? {
        return mQuickExerciseLogLocalRepository.getQuickExerciseLogsByDate(
            endDate, startDate
        )
    }

    override suspend fun getQuickExerciseLogsById(id: String): QuickExerciseLog? {
        return mQuickExerciseLogLocalRepository.getQuickExerciseLogsById(id)
    }

    override suspend fun getQuickExerciseLogsByStatus(status: ObjectStatus): List<QuickExerciseLog>? {
        return mQuickExerciseLogLocalRepository.getQuickExerciseLogByStatus(status)
    }

    /**
     * Hands the log to the remote put call and returns its BaseResult as is; no local record is
     * touched here.
     */
    override suspend fun syncEditedQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String> {
        return mQuickExerciseLogRemoteRepository.putQuickExerciseLog(quickExerciseLog)
    }

    /**
     * Follows the same pattern as the edit sync, but goes through the remote post call.
     */
    override suspend fun syncNewQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String> {
        return mQuickExerciseLogRemoteRepository.postQuickExerciseLog(quickExerciseLog)
    }

    override suspend fun upsertQuickExerciseLog(quickExerciseLog: QuickExerciseLog) {
        return mQuickExerciseLogLocalRepository.upsertQuickExerciseLog(quickExerciseLog)
    }

    override suspend fun upsertQuickExerciseLogs(quickExerciseLogs: List<QuickExerciseLog>) {
        return mQuickExerciseLogLocalRepository.upsertQuickExerciseLogs(quickExerciseLogs)
    }
}
