/*
 * Defines the local storage contract for exercise logs, which ExerciseLogLocalRepository
 * implements. Queries return nothing directly and instead deliver results or an error through a
 * RequestListener. Writes take domain logs or raw fields and return Unit. The date-range queries
 * take endDate before startDate, so callers must keep that order.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

interface IExerciseLogLocalRepository {
    fun getExerciseLogById(listener: RequestListener<ExerciseLog?>, id: String)
    fun getExerciseLogByStatus(listener: RequestListener<List<ExerciseLog>>, status: ObjectStatus)
    fun getExerciseLogByDate(requestListener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date)
    fun getFrequentExerciseList(listener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date)
    fun createExerciseLog(exerciseLog: ExerciseLog)
    fun deleteExerciseLog(exerciseLogId: String)
    fun updateExerciseLogsStatus(exerciseLogs: List<ExerciseLog>)
    fun updateExerciseLogStatus(exerciseLog: ExerciseLog)
    fun upsertExerciseLog(exerciseLog: ExerciseLog)
    fun editExerciseLog(exerciseLogId: String, relatedDate: Long, exerciseUnitSize: Float, exerciseFactId: String)
    fun deleteAllExerciseLogs()
}
