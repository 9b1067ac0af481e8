/*
 * Declares the operations on quick exercise logs. Create, edit, delete and date-range lookup
 * report through a RequestListener. Migration import, clearing and merging of sync data return
 * nothing to the caller. syncToServer reports one completion for the upload of logs changed on the
 * device.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

interface IQuickExerciseLogRepository {
    fun createQuickExerciseLog(quickExerciseLog : QuickExerciseLog,listener: RequestListener<Boolean>)
    fun editQuickExerciseLog(quickExerciseLog : QuickExerciseLog,requestListener: RequestListener<Boolean>)
    fun deleteQuickExerciseLog(quickExerciseLog : QuickExerciseLog,requestListener: RequestListener<Boolean>)
    fun getQuickExerciseLogsByDate(endDate: Date, startDate: Date, listener: RequestListener<List<QuickExerciseLog>>)
    fun createMigratedExerciseLogs(quickExerciseLogs: List<QuickExerciseLog>)
    fun clearQuickExerciseLogs()
    fun syncToServer(requestListener: RequestListener<Void>)
    fun syncQuickExerciseLogWithSyncData( list : List<QuickExerciseLog>)
}
