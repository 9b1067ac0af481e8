/*
 * Declares the local store for quick exercise logs: reads by date range or by sync status,
 * creates, upserts, edits, soft and full deletes, and status updates. Most results come back
 * through a RequestListener rather than as return values, while the full delete and the status
 * updates report nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

interface IQuickExerciseLogLocalRepository {
    /**
     * endDate comes before startDate in this signature, so callers must watch the argument order.
     */
    fun getQuickExerciseLogsByDate(
            endDate: Date,
            startDate: Date,
            listener: RequestListener<List<QuickExerciseLog>>
    )

    fun getQuickExerciseLogByStatus(
            requestListener: RequestListener<List<QuickExerciseLog>>,
            status: ObjectStatus
    )

    fun deleteAllQuickExerciseLogs()
    fun updateQuickExerciseLogStatus(quickExerciseLog: QuickExerciseLog)
    fun updateQuickExerciseLogsStatus(list: List<QuickExerciseLog>)
    fun upsertQuickExerciseLog(quickExerciseLog: QuickExerciseLog, listener: RequestListener<Boolean>?)
    fun createQuickExerciseLog(quickExerciseLog: QuickExerciseLog, listener: RequestListener<Boolean>)
    fun deleteQuickExerciseLog(quickExerciseLogId: String, requestListener: RequestListener<Boolean>)
    fun editQuickExerciseLog(quickExerciseLogId: String, relatedDate: Date, calorie: Float, name: String?, requestListener: RequestListener<Boolean>)
}
