/*
 * Declares the local storage operations that the quick-exercise-log repository delegates to; dates
 * arrive as Date, and the lookups return nullable results.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import java.util.Date

interface IQuickExerciseLogLocalRepository {

    suspend fun deleteQuickExerciseLog(quickExerciseLogId: String)

    suspend fun editQuickExerciseLog(
        quickExerciseLogId: String, relatedDate: Date, calorie: Float, name: String?
    )

    /**
     * endDate comes first here, while the DAO query takes startDate first, so an implementation
     * has to pass them in the other order.
     */
    suspend fun getQuickExerciseLogsByDate(
        endDate: Date, startDate: Date
    ): List<QuickExerciseLog>?

    suspend fun getQuickExerciseLogsById(id: String): QuickExerciseLog?

    suspend fun createQuickExerciseLog(quickExerciseLog: QuickExerciseLog)

    suspend fun upsertQuickExerciseLog(quickExerciseLog: QuickExerciseLog)

    suspend fun upsertQuickExerciseLogs(list: List<QuickExerciseLog>)

    suspend fun getQuickExerciseLogByStatus(status: ObjectStatus): List<QuickExerciseLog>?
}
