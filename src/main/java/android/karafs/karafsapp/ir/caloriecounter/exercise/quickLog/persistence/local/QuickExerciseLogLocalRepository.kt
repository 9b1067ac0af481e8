/*
 * Wraps the Room DAO for quick exercise logs, mapping entities to domain objects on reads and
 * domain objects to entities on writes. Each method calls the DAO directly without switching
 * threads, and catches exceptions, reporting them to the listener or only logging them where there
 * is none. upsertQuickExerciseLog and the status updates overwrite the mapper's NEW with SYNC,
 * while createQuickExerciseLog keeps NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class QuickExerciseLogLocalRepository(private val quickExerciseLogDao: QuickExerciseLogDao) : IQuickExerciseLogLocalRepository {
    /**
     * Returns logs whose relatedDate, in epoch milliseconds, lies inclusively between startDate
     * and endDate, with soft-deleted rows left out by the query; any failure gives onError with a
     * fixed message instead of the exception's.
     */
    override fun getQuickExerciseLogsByDate(endDate: Date, startDate: Date, listener: RequestListener<List<QuickExerciseLog>>) {
        try {
            val request = quickExerciseLogDao.getQuickExerciseLogsByDate(startDate = startDate.time, endDate = endDate.time)

            val list = arrayListOf<QuickExerciseLog>()
            for (i in request) {
                list.add(QuickExerciseLogLocalMapper.mapToDomain(i))
            }
            listener.onSuccess(list)

        } catch (ex: Exception) {
            listener.onError("result getQuickExerciseLogByDate failed")
        }
    }

    /**
     * Unlike the date query, this one does not filter on isDeleted, so soft-deleted logs are
     * returned too.
     */
    override fun getQuickExerciseLogByStatus(requestListener: RequestListener<List<QuickExerciseLog>>, status: ObjectStatus) {
        try {

            val list = quickExerciseLogDao.getQuickExerciseLogByStatus(status = status).map { QuickExerciseLogLocalMapper.mapToDomain(it) }

            requestListener.onSuccess(list)

        } catch (ex: Exception) {
            requestListener.onError("result getQuickExerciseLogByStatus is null")
        }
    }

    /**
     * Removes every row outright, soft-deleted ones included; a failure is only logged, so the
     * caller cannot tell it happened.
     */
    override fun deleteAllQuickExerciseLogs() {
        try {
            quickExerciseLogDao.deleteAllQuickExerciseLogs()
        } catch (ex: Exception) {
            val message = ex.message ?: "no related message"
            Log.i("QUICK EXERCISE LOG", "error deleting all quick exercise logs")
        }
    }

    /**
     * Writes with REPLACE, so every column of the row with this objectId is overwritten from the
     * domain object, not just status; a missing row is inserted.
     */
    override fun updateQuickExerciseLogStatus(quickExerciseLog: QuickExerciseLog) {
        try {
            // The mapped entity is marked SYNC before it is written.
            quickExerciseLogDao.createOrUpdateQuickExercise(QuickExerciseLogLocalMapper.mapFromDomain(quickExerciseLog).also { logEntity -> logEntity.status = ObjectStatus.SYNC })
        } catch (ex: Exception) {
            Log.e("QUICK EXERCISE LOG", ex.message ?: "no related message")
        }
    }

    override fun updateQuickExerciseLogsStatus(list: List<QuickExerciseLog>) {
        // Mapping runs outside the try, so an exception there reaches the caller, while a DAO
        // failure is only logged.
        val localList = list.map { QuickExerciseLogLocalMapper.mapFromDomain(it).also { logEntity -> logEntity.status = ObjectStatus.SYNC } }
        try {
            quickExerciseLogDao.updateQuickExerciseLogsStatus(localList)
        } catch (ex: Exception) {
            Log.e("QUICK EXERCISE LOG", ex.message ?: "no related message")
        }
    }

    override fun upsertQuickExerciseLog(quickExerciseLog: QuickExerciseLog, listener: RequestListener<Boolean>?) {
        try {
            // With SYNC set, the row no longer matches a status query for NEW.
            val entity = QuickExerciseLogLocalMapper.mapFromDomain(quickExerciseLog).also { sportEntity -> sportEntity.status = ObjectStatus.SYNC }
            quickExerciseLogDao.createOrUpdateQuickExercise(entity)
            listener?.onSuccess(true)
        } catch (ex: Exception) {
            val message = ex.message
            listener?.onError(message)
        }
    }

    override fun createQuickExerciseLog(quickExerciseLog: QuickExerciseLog, listener: RequestListener<Boolean>) {
        try {
            // Status is left as the mapper gives it (NEW), unlike upsertQuickExerciseLog which forces SYNC.
            quickExerciseLogDao.createOrUpdateQuickExercise(QuickExerciseLogLocalMapper.mapFromDomain(quickExerciseLog))
            listener.onSuccess(true)
        } catch (ex: Exception) {
            listener.onError(ex.message)
        }
    }

    override fun deleteQuickExerciseLog(quickExerciseLogId: String, requestListener: RequestListener<Boolean>) {
        try {
            // An unknown or already deleted id matches no row, yet success is still reported.
            quickExerciseLogDao.deleteQuickExerciseLog(quickExerciseLogId)
            requestListener.onSuccess(true)
        } catch (ex: Exception) {
            requestListener.onError(ex.message)
        }
    }

    override fun editQuickExerciseLog(quickExerciseLogId: String, relatedDate: Date, calorie: Float, name: String?, requestListener: RequestListener<Boolean>) {
        try {
            // A null name is stored as an empty string, because the DAO parameter is non-null.
            quickExerciseLogDao.editQuickExerciseLog(quickExerciseLogId, relatedDate.time, calorie, name ?: "")
            requestListener.onSuccess(true)
        } catch (ex: Exception) {
            requestListener.onError(ex.message)
        }
    }
}
