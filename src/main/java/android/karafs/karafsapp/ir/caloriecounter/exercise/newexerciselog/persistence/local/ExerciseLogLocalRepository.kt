/*
 * Wraps the DAO so callers deal only with ExerciseLog domain objects, and every DAO call sits
 * inside a catch of Exception. Reads map entities through ExerciseLogLocalMapper and report either
 * the list or a fixed error string through a RequestListener. Writes map in the other direction
 * and only log a failure. The update and upsert paths mark stored rows as SYNC. Apart from the
 * DAO, the only state is a lazily built preference manager that deleteAllExerciseLogs clears. Work
 * runs on the caller's thread, because the DAO methods are synchronous.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class ExerciseLogLocalRepository(private val exerciseLogDao: ExerciseLogDao) : IExerciseLogLocalRepository {
    /**
     * Created on first use from AppController.mContext rather than when the repository is
     * constructed.
     */
    val exercisePreference: ExerciseSharePrefManager by lazy {
        ExerciseSharePrefManager(AppController.mContext)
    }

    /**
     * If the lookup or the mapping throws, the listener gets the error string instead; an
     * exception thrown inside onSuccess also lands in the catch, so one listener can receive both
     * callbacks.
     */
    override fun getExerciseLogById(listener: RequestListener<ExerciseLog?>, id: String) {
        try {
            listener.onSuccess(ExerciseLogLocalMapper.mapToDomain(exerciseLogDao.getExerciseLogById(id)))
        } catch (e: Exception) {
            e.message
            listener.onError("result getExerciseLogById is null")
        }
    }

    /**
     * An empty result still goes to onSuccess as an empty list, not to onError.
     */
    override fun getExerciseLogByStatus(listener: RequestListener<List<ExerciseLog>>, status: ObjectStatus) {
        try {
            listener.onSuccess(exerciseLogDao.getExerciseLogByStatus(status).map { ExerciseLogLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("result getExerciseLogByStatus failed")
        }
    }

    /**
     * Takes endDate before startDate but passes them to the DAO as start then end; if a caller
     * swaps them, BETWEEN sees a high-to-low range and returns nothing.
     */
    override fun getExerciseLogByDate(requestListener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date) {
        try {
            requestListener.onSuccess(exerciseLogDao.getExerciseLogByDate( startDate.time, endDate.time).map { ExerciseLogLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            requestListener.onError("result getExerciseLogByDate failed")
        }
    }

    /**
     * Uses the same end-then-start argument order as getExerciseLogByDate and delivers at most
     * three logs.
     */
    override fun getFrequentExerciseList(listener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date) {
        try {
            listener.onSuccess(exerciseLogDao.getFrequentExerciseList(startDate.time, endDate.time).map { ExerciseLogLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("result getFrequentExerciseList failed")
        }
    }

    /**
     * A failure is only logged, so the caller cannot tell whether the row was written.
     */
    override fun createExerciseLog(exerciseLog: ExerciseLog) {
        try {
            exerciseLogDao.createExerciseLog(ExerciseLogLocalMapper.mapFromDomain(exerciseLog))
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }

    override fun deleteExerciseLog(exerciseLogId: String) {
        try {
            exerciseLogDao.deleteExerciseLog(exerciseLogId)
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }

    /**
     * Each log is mapped and set to SYNC before the batch update, so the stored rows take the
     * domain values and are marked synced.
     */
    override fun updateExerciseLogsStatus(exerciseLogs: List<ExerciseLog>) {
        try {
            exerciseLogDao.updateExerciseLogsStatus(exerciseLogs.map { ExerciseLogLocalMapper.mapFromDomain(it).apply { status = ObjectStatus.SYNC } })
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }

    /**
     * Goes through the REPLACE insert, so unlike the batch update it also creates the row when
     * none is stored.
     */
    override fun updateExerciseLogStatus(exerciseLog: ExerciseLog) {
        try {
            exerciseLogDao.createOrUpdateExerciseLog(ExerciseLogLocalMapper.mapFromDomain(exerciseLog).apply { status = ObjectStatus.SYNC })
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }

    /**
     * Writes the same way updateExerciseLogStatus does, including setting status to SYNC.
     */
    override fun upsertExerciseLog(exerciseLog: ExerciseLog) {
        try {
            exerciseLogDao.createOrUpdateExerciseLog(ExerciseLogLocalMapper.mapFromDomain(exerciseLog).apply { status = ObjectStatus.SYNC })
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }

    /**
     * Passes relatedDate through as raw milliseconds without using the mapper.
     */
    override fun editExerciseLog(exerciseLogId: String, relatedDate: Long, exerciseUnitSize: Float, exerciseFactId: String) {
        try {
            exerciseLogDao.editExerciseLog(exerciseLogId, relatedDate, exerciseUnitSize, exerciseFactId)
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }

    /**
     * Preferences are cleared first; if that throws, the table delete is skipped and only a log
     * line records the failure.
     */
    override fun deleteAllExerciseLogs() {
        try {
            exercisePreference.clearExercisePreference()
            exerciseLogDao.deleteAllExerciseLogs()
        } catch (e: Exception) {
            Log.e("EXERCISE LOG", e.message ?: "error deleting all exercise logs")
        }
    }
}
