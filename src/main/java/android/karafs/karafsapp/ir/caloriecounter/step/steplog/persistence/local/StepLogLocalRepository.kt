/*
 * Stores step logs in the local database and reads them back. It converts between domain StepLog
 * objects and database rows with StepLogLocalMapper, and turns dates into Int keys with
 * DateConvertHelper. Write methods return nothing. Read methods report through a listener:
 * onSuccess with mapped domain objects, or onError when the DAO returns null or throws. The three
 * status and server methods force every entity to SYNC before writing, while createStepLog writes
 * the mapped entity without touching its status.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.util.StepLogSharedPrefManager
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper
import java.util.Date

class StepLogLocalRepository(private val stepLogDao: StepLogDao) : IStepLogLocalRepository {

    /**
     * This is built on first access, which in this class happens only in deleteAllStepLogs, so
     * AppController.mContext must be set by then.
     */
    private val stepLogSharedPreference: StepLogSharedPrefManager by lazy { StepLogSharedPrefManager(AppController.mContext) }


    /**
     * Any exception here and in the methods below is caught. Methods without a listener drop it
     * and return normally; methods with a listener report it through onError.
     */
    override fun createStepLog(stepLog: StepLog) {

        val stepLogEntity = stepLogDao

        try {
            stepLogEntity.createStepLog(
                StepLogLocalMapper.mapFromDomain(
                    stepLog
                )
            )

        } catch (e: Exception) {
            e.message
        }

    }

    override fun deleteAllStepLogs() {
        val workoutDao = stepLogDao

        try {

            // Preferences are cleared before the rows are deleted, so if the DAO call throws, the
            // preferences are already gone while the rows remain.
            stepLogSharedPreference.clearStepPreference()

            workoutDao.deleteAllStepLogs()

        } catch (e: Exception) {
            e.message
        }
    }

    override fun editStepLog(stepLog: StepLog) {
        // The converted Int date is the only key passed to the DAO. The row is matched by date
        // alone, and only its step amount changes; the id and status of the StepLog are not used.
        val relatedDate = DateConvertHelper.convertDateToInt(stepLog.relatedDate)
        val stepAmount = stepLog.stepAmount

        val entity = stepLogDao

        try {
            entity.editStepLog(stepAmount, relatedDate)

        } catch (e: Exception) {
            e.message

        }

    }


    override fun getStepLogByDate(listener: RequestListener<StepLog>, date: Date) {
        val relatedDate = DateConvertHelper.convertDateToInt(date)

        val entity = stepLogDao

        try {

            // A missing row or a thrown exception reports onError.
            entity.getStepLogByDate(relatedDate)?.let {
                listener.onSuccess(StepLogLocalMapper.mapToDomain(it))
            } ?: kotlin.run {
                listener.onError("result getStepLogByDate failed")

            }

        } catch (e: Exception) {
            listener.onError(e.message ?: "result getStepLogByDate failed")
        }
    }


    override fun getStepLogById(listener: RequestListener<StepLog>, id: String) {
        val workoutDao = stepLogDao

        try {

            // A missing id gives onError, not onSuccess with a null value, so callers only ever
            // receive a non-null StepLog.
            workoutDao.getStepLogById(id)?.let {
                listener.onSuccess(StepLogLocalMapper.mapToDomain(it))
            } ?: kotlin.run {
                listener.onError("result getStepLogById failed")
            }


        } catch (e: Exception) {
            listener.onError(e.message ?: "result getStepLogById failed")
        }
    }



    override fun getStepLogByLast(listener: RequestListener<StepLog>) {
        val entity = stepLogDao

        try {
            entity.getStepLogByLast()?.let {
                listener.onSuccess(StepLogLocalMapper.mapToDomain(it))
            } ?: kotlin.run {
                listener.onError("result getStepLogByLast failed")
            }

        } catch (e: Exception) {
            listener.onError(e.message ?: "result getStepLogByLast failed")
        }
    }

    override fun getStepLogByStatus(
        listener: NewRequestListener<List<StepLog>>,
        status: ObjectStatus
    ) {
        // The list is fresh on every call. A DAO result that is empty but not null still reaches
        // onSuccess as an empty list; only a null result reaches onError.
        var list = ArrayList<StepLog>()
        val workoutDao = stepLogDao

        try {
            workoutDao.getStepLogsByStatus(status)?.let { it1 ->

                it1.forEach {
                    list.add(StepLogLocalMapper.mapToDomain(it))
                }
                listener.onSuccess(list)
            } ?: run {
                listener.onError("result getStepLogByStatus is null")
            }

        } catch (e: Exception) {
            listener.onError(e.message ?: "result getStepLogByStatus failed")
        }
    }


    override fun getStepLogsByDate(
        listener: NewRequestListener<List<StepLog>>,
        endDate: Date,
        startDate: Date
    ) {
        var list = ArrayList<StepLog>()
        val workoutDao = stepLogDao

        try {
            // The end date goes before the start date, the same order as this method's own
            // parameters. Both are converted with the same Int encoding used when rows are
            // written.
            workoutDao.getStepLogsByDate(
                DateConvertHelper.convertDateToInt(endDate),
                DateConvertHelper.convertDateToInt(startDate)
            )?.let { it1 ->
                it1.forEach {
                    list.add(StepLogLocalMapper.mapToDomain(it))
                }
                listener.onSuccess(list)
            } ?: kotlin.run {
                listener.onError("result getStepLogsByDate failed")

            }

        } catch (e: Exception) {
            listener.onError(e.message ?: "result getStepLogsByDate failed")
        }
    }

    override fun updateStepLogStatus(stepLog: StepLog) {
        val stepLogDao = stepLogDao
        try {
            val stepLogEntity = StepLogLocalMapper.mapFromDomain(stepLog)
            // SYNC overwrites whatever status the incoming StepLog carried, so any local status
            // such as NEW is lost on this write.
            stepLogEntity.status = ObjectStatus.SYNC
            stepLogDao.updateStepLog(stepLogEntity)
        } catch (e: Exception) {
            e.message
        }


    }

    override fun updateStepLogsStatus(stepLogs: List<StepLog>) {

        // The sequence is lazy, so each log is mapped and then updated before the next is mapped.
        // Each update has its own try, so one failing row does not stop the rest.
        stepLogs
            .asSequence()
            .map {
                val entity = StepLogLocalMapper.mapFromDomain(it)
                entity.status = ObjectStatus.SYNC
                entity
            }
            .forEach {
                try {
                    stepLogDao.updateStepLog(it)

                } catch (e: Exception) {
                    e.message

                }
            }

    }

    override fun upsertStepLogFromServer(stepLog: StepLog) {
        val stepLogDao = stepLogDao

        try {
            val stepLogEntity = StepLogLocalMapper.mapFromDomain(stepLog)
            stepLogEntity.status = ObjectStatus.SYNC
            // Server copies go through the same createStepLog DAO call as local ones, but they are
            // already marked SYNC rather than keeping the mapped status.
            stepLogDao.createStepLog(stepLogEntity)
        } catch (e: Exception) {
            e.message
        }

    }


}
