/*
 * Contract for reading, storing and syncing quick exercise logs: lookups by date range, status or
 * id; local create, edit, delete and upsert; and two sync calls for new and edited logs that
 * report their outcome as a BaseResult typed on Unit and String.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import java.util.Date

interface IQuickExerciseLogRepository {
    /**
     * The end date comes before the start date in the parameter list, so callers passing arguments
     * by position must keep that order.
     */
    suspend fun getQuickExerciseLogsByDate(
        endDate: Date, startDate: Date
    ): List<QuickExerciseLog>?

    suspend fun getQuickExerciseLogsByStatus(status: ObjectStatus): List<QuickExerciseLog>?

    suspend fun getQuickExerciseLogsById(id: String): QuickExerciseLog?

    suspend fun createQuickExerciseLog(quickExerciseLog: QuickExerciseLog)

    suspend fun syncNewQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String>

    suspend fun syncEditedQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String>

    suspend fun editQuickExerciseLog(quickExerciseLog: QuickExerciseLog)

    suspend fun deleteQuickExerciseLog(quickExerciseLog: String)

    suspend fun upsertQuickExerciseLog(quickExerciseLog: QuickExerciseLog)

    suspend fun upsertQuickExerciseLogs(quickExerciseLogs: List<QuickExerciseLog>)
}
