/*
 * Implements the repository on top of QuickFoodLogDao. Each method maps domain objects to
 * entities, calls the DAO, and reports through the listener. Exceptions are caught and never reach
 * the caller. Upserts and status updates mark entities SYNC, while createQuickFoodLog stores the
 * mapped status untouched. Because onSuccess is called inside each try block, an exception thrown
 * by the listener itself is caught and turned into an onError call.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.model.QuickFoodLogEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class QuickFoodLogLocalRepository(
    private val quickFoodLogDao: QuickFoodLogDao,
) : IQuickFoodLogLocalRepository {

    /**
     * There is no listener, so a failure is only logged.
     */
    override fun deleteAllQuickFoodLogs() {
        try {
            quickFoodLogDao.deleteAllQuickFoodLogs()
        } catch (e: Exception) {
            Log.e(
                "QUICK FOOD LOG",
                e.message ?: "error deleting all quick food logs"
            )
        }
    }

    /**
     * Uses the same DAO insert as createQuickFoodLog; the only difference is that the entity is
     * marked SYNC before storing. The listener is optional.
     */
    override fun upsertQuickFoodLog(quickFoodLog: QuickFoodLog, listener: RequestListener<Boolean>?) {
        try {
            quickFoodLogDao.createQuickFoodLog(
                quickFoodLogEntity = QuickFoodLogLocalMapper.mapFromDomain(quickFoodLog).apply {
                    status = ObjectStatus.SYNC
                }
            )
            listener?.onSuccess(true)
        } catch (e: Exception) {
            Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            // e.message may be null and is passed on as is, unlike the log call, which falls back
            // to a fixed text.
            listener?.onError(e.message)

        }
    }

    override fun deleteQuickFoodLog(quickFoodLogId: String, listener: RequestListener<Boolean>?) {
        try {
            // apply only scopes the call; deletion is by objectId alone.
            quickFoodLogDao.apply {
                deleteQuickFoodLog(quickFoodLogId)
            }
            listener?.onSuccess(true)
        } catch (e: Exception) {
            Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            listener?.onError(e.message)
        }
    }

    override fun editQuickFoodLog(
        quickFoodLogId: String,
        relatedDate: Date,
        calorie: Float,
        protein: Float?,
        name: String?,
        requestListener: RequestListener<Boolean>
    ) {
        try {
            quickFoodLogDao.apply {
                // The Date is converted to epoch milliseconds here to match the DAO's Long
                // parameter.
                editQuickFoodLog(
                    quickFoodLogId,
                    relatedDate.time,
                    calorie,
                    protein,
                    name,
                )

            }
            requestListener.onSuccess(true)
        } catch (e: Exception) {
            Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            requestListener.onError(e.message)
        }
    }

    /**
     * Unlike upsertQuickFoodLog, no status is set, so the row gets the entity's default status.
     */
    override fun createQuickFoodLog(
        quickFoodLog: QuickFoodLog,
        listener: RequestListener<Boolean>
    ) {
        try {
            quickFoodLogDao.createQuickFoodLog(
                quickFoodLogEntity = QuickFoodLogLocalMapper.mapFromDomain(quickFoodLog)
            )
            listener.onSuccess(true)
        } catch (e: Exception) {
            Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            listener.onError(e.message)
        }
    }

    override fun getQuickFoodLogsByDate(
        endDate: Date,
        startDate: Date,
        listener: RequestListener<List<QuickFoodLog>>
    ) {
        // A failure here is not logged, and the listener receives a fixed message instead of the
        // exception text.
        try {
            val quickFoodLogsResult =
                quickFoodLogDao.getQuickFoodLogsByDate(endDate.time, startDate.time)
            listener.onSuccess(
                quickFoodLogsResult.map { quickFoodLog ->
                    QuickFoodLogLocalMapper.mapToDomain(
                        entityModel = quickFoodLog
                    )
                }
            )
        } catch (e: Exception) {
            listener.onError("result getQuickFoodLogsByDate failed")
        }
    }

    override fun getQuickFoodLogsByStatus(
        requestListener: RequestListener<List<QuickFoodLog>>,
        status: ObjectStatus
    ) {
        try {
            // The result loses each entity's status during mapping, so callers know the status
            // only from the filter they passed.
            val quickFoodLogs = quickFoodLogDao.getQuickFoodLogsByStatus(status = status).map {
                QuickFoodLogLocalMapper.mapToDomain(entityModel = it)
            }
            requestListener.onSuccess(quickFoodLogs)
        } catch (e: Exception) {
            requestListener.onError("result getQuickFoodLogsByStatus failed")
        }
    }

    override fun updateQuickFoodLogStatus(quickFoodLog: QuickFoodLog) {
        try {
            // The whole log is remapped and forced to SYNC; which columns the DAO actually writes
            // is up to its update method.
            val quickFoodLogEntity: QuickFoodLogEntity =
                QuickFoodLogLocalMapper.mapFromDomain(quickFoodLog).apply {
                    status = ObjectStatus.SYNC
                }
            quickFoodLogDao.updateQuickFoodLogStatus(quickFoodLog = quickFoodLogEntity)
        } catch (e: Exception) {
            // No listener exists, so callers cannot tell that the status update failed.
            Log.e("QUICK FOOD LOG", e.message ?: "no related message")
        }
    }

    override fun updateQuickFoodLogsStatus(list: List<QuickFoodLog>) {
        try {
            // All entities are mapped before the single DAO call, so one batch write covers the
            // list. An empty list still reaches the DAO as an empty list.
            val quickFoodLogEntityList = list.map {
                QuickFoodLogLocalMapper.mapFromDomain(domainModel = it).apply {
                    status = ObjectStatus.SYNC
                }
            }
            quickFoodLogDao.updateQuickFoodLogsStatus(quickFoodLogs = quickFoodLogEntityList)
        } catch (e: Exception) {
            // Any failure affects the batch as a whole and is only logged.
            Log.e("QUICK FOOD LOG", e.message ?: "no related message")
        }
    }
}
