/*
 * Wraps a WeightLogDao so that weight logs pass between the domain WeightLog type and the stored
 * entity through WeightLogLocalMapper, with dates turned into integers by DateConvertHelper before
 * any date query. Reads hand their result to a listener's onSuccess or onError instead of
 * returning it. Writes return nothing and only log their failures. Status updates and writes from
 * the server set the stored status to SYNC. Clearing all logs also clears the weight preferences
 * through a WeightSharePrefManager that is created on first use.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.WeightSharePrefManager
import android.util.Log
import java.util.Date

class WeightLogLocalRepository(private val weightLogDao: WeightLogDao) : IWeightLogLocalRepository {

    /**
     * Built lazily, so AppController.mContext is first read on the first call to
     * deletedAllWeightLogs.
     */
    private val weightPreference by lazy {
        WeightSharePrefManager(AppController.mContext)
    }

    override fun createWeightLog(weightLog: WeightLog) {
        try {
            weightLogDao.createWeightLog(WeightLogLocalMapper.mapFromDomain(weightLog))
        } catch (ex: Exception) {
            Log.e("USER", ex.message ?: "no related message")
        }
    }

    override fun deletedAllWeightLogs() {
        try {
            weightLogDao.deletedAllWeightLogs()
            // Runs only after the DAO delete returns without throwing, so the preferences stay
            // untouched when the delete fails.
            weightPreference.clearWeightLogPreference()
        } catch (ex: Exception) {
            Log.i("WEIGHT", "error deleting all weight logs")
        }
    }

    override fun editWeightLog(weightLog: WeightLog) {
        // The conversion sits outside the try, so an exception thrown here reaches the caller
        // instead of being logged.
        val relatedDateInt = DateConvertHelper.convertDateToInt(weightLog.relatedDate)
        try {
            // The row is chosen by its integer date, so the log's id plays no part in which row
            // changes.
            weightLogDao.editWeightLog(relatedDateInt, weightLog.weightAmount, weightLog.weightNote, weightLog.imageId)
        } catch (ex: Exception) {
            Log.e("WEIGHT", ex.message ?: "no related message")
        }
    }

    override fun getAllWeightLogs(listener: NewRequestListener<List<WeightLog>>) {
        try {
            val weightEntities = weightLogDao.getAllWeightLogs()
            // An empty table gives onSuccess with an empty list, not onError.
            listener.onSuccess(weightEntities.map { WeightLogLocalMapper.mapToDomain(it) })
        } catch (ex: Exception) {
            listener.onError("result getAllWeightLogs failed")
        }
    }

    override fun getLastWeightLogBeforeDate(date: Date, listener: RequestListener<WeightLog?>) {
        try {
            val relatedDateInt = DateConvertHelper.convertDateToInt(date)
            val ret = weightLogDao.getLastWeightLogBeforeDate(relatedDateInt)
            // When no log exists before the date, the listener gets onSuccess(null) rather than
            // onError.
            listener.onSuccess(ret?.let { WeightLogLocalMapper.mapToDomain(it) })
        } catch (ex: Exception) {
            listener.onError("result getLastWeightLogBeforeDate failed")
        }
    }

    override fun getWeightLogByDate(listener: RequestListener<WeightLog>, date: Date) {
        // As in editWeightLog, a conversion failure here escapes the method instead of reaching
        // onError.
        val dateInt = DateConvertHelper.convertDateToInt(date)
        try {
            listener.onSuccess(WeightLogLocalMapper.mapToDomain(weightLogDao.getWeightLogByDate(dateInt)))
        } catch (ex: Exception) {
            listener.onError("result getWeightLogByDate failed")
        }
    }

    override fun getWeightLogById(listener: RequestListener<WeightLog>, id: String) {
        try {
            // A non-numeric id makes toInt throw NumberFormatException, which is caught and
            // reported through onError.
            listener.onSuccess(WeightLogLocalMapper.mapToDomain(weightLogDao.getWeightLogById(id.toInt())))
        } catch (ex: Exception) {
            listener.onError("result getWeightLogById failed")
        }
    }

    override fun getWeightLogByLast(listener: RequestListener<WeightLog>) {
        try {
            // A null result from the DAO makes !! throw NullPointerException, so an empty table
            // reaches the listener as onError.
            listener.onSuccess(WeightLogLocalMapper.mapToDomain(weightLogDao.getWeightLogByLast()!!))
        } catch (ex: Exception) {
            listener.onError("result getWeightLogByLast failed")
        }
    }

    override fun getWeightLogsBetweenDates(
        endDate: Date,
        startDate: Date,
        listener: NewRequestListener<List<WeightLog>>
    ) {
        try {
            val endInt = DateConvertHelper.convertDateToInt(endDate)
            val startInt = DateConvertHelper.convertDateToInt(startDate)
            // The end date is passed before the start date. Both dates are converted inside the
            // try, so a conversion failure is reported through onError.
            listener.onSuccess(weightLogDao.getWeightLogsBetweenDates(endInt, startInt).map { WeightLogLocalMapper.mapToDomain(it) })
        } catch (ex: Exception) {
            listener.onError("result getWeightLogsBetweenDates failed")
        }
    }

    override fun getWeightLogsByStatus(
        listener: RequestListener<List<WeightLog>>,
        status: ObjectStatus
    ) {
        try {
            val result = weightLogDao.getWeightLogsByStatus(status).map { WeightLogLocalMapper.mapToDomain(it) }
            listener.onSuccess(result)
        } catch (ex: Exception) {
            listener.onError("result getWeightLogByStatus failed")
        }
    }

    override fun updateWeightLogStatus(weightLog: WeightLog) {
        try {
            val newWeightLog = WeightLogLocalMapper.mapFromDomain(weightLog)
            // Whatever status the incoming log carried is replaced with SYNC before the update.
            newWeightLog.status = ObjectStatus.SYNC
            weightLogDao.updateWeightLogStatus(newWeightLog)
        } catch (ex: Exception) {
            Log.e("WEIGHT", ex.message ?: "no related message")
        }
    }

    override fun updateWeightLogsStatus(weightLogs: List<WeightLog>) {
        // The sequence is lazy, so each mapping runs when the for loop asks for the next element.
        // That request happens outside the per-item try, so an exception from the mapper escapes
        // the method.
        val newWeightLogs = weightLogs.asSequence().map {
            val weightLog = WeightLogLocalMapper.mapFromDomain(it)
            weightLog.status = ObjectStatus.SYNC
            weightLog
        }
        for (newWeightLog in newWeightLogs) {
            // Each update has its own try, so a failing row is logged and the remaining rows are
            // still updated.
            try {
                weightLogDao.updateWeightLogStatus(newWeightLog)
            } catch (ex: Exception) {
                Log.e("WEIGHT", ex.message ?: "no related message")
            }
        }
    }

    override fun upsertWeightLogFromServer(weightLog: WeightLog) {
        try {
            val newWeightLog = WeightLogLocalMapper.mapFromDomain(weightLog)
            newWeightLog.status = ObjectStatus.SYNC
            // Uses the same DAO insert as createWeightLog, but the status is set to SYNC first.
            weightLogDao.createWeightLog(newWeightLog)
        } catch (ex: Exception) {
            Log.e("WEIGHT", ex.message ?: "no related message")
        }
    }

}
