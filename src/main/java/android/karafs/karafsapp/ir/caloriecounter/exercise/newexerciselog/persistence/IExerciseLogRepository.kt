/*
 * Contract for storing, querying and syncing exercise logs. Reads deliver their results through a
 * RequestListener rather than a return value, and the date-range queries take the end date before
 * the start date.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

interface IExerciseLogRepository {
    fun getExerciseLogByDate(listener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date)
    fun getExerciseLogById(listener: RequestListener<ExerciseLog?>, id: String)
    fun getFrequentExerciseList(listener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date)
    fun deleteExerciseLog(exerciseLogId: String)
    fun editExerciseLog(exerciseLogId: String, relatedDate: Long, exerciseUnitSize: Float, exerciseFactId: String)
    fun createExerciseLog(exerciseLog: ExerciseLog)
    fun clearExerciseLogs()
    /**
     * Sends pending local changes to the server and reports to the listener.
     */
    fun syncToServer(listener: RequestListener<Void>)
    /**
     * Merges a list of logs from the server into local storage.
     */
    fun syncExerciseLogWithSyncData(list: List<ExerciseLog>)
}
