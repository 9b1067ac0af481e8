/*
 * Implements local water-log storage on top of WaterLogDao, turning domain models into entities
 * and back through WaterLogLocalMapper. Dates become integers before they reach the DAO, so every
 * day lookup compares integer keys. Each DAO call runs inside runCatching: a thrown exception is
 * caught and only its message is produced, then dropped, so writes fail silently and listeners get
 * no callback. The status methods stamp entities as SYNC after a server round-trip.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.util.WaterSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper
import java.util.Date

class WaterLogLocalRepository (private val waterLogDao: WaterLogDao) : IWaterLogLocalRepository {

    /**
     * Built on first use from the application context, and only deleteAllWaterLogs touches it.
     */
    private val waterLogPreference: WaterSharePrefManager by lazy {
        WaterSharePrefManager(AppController.mContext)
    }

    override fun createWaterLog(waterLog: WaterLog) {
        waterLogDao.runCatching {
            // The entity keeps whatever status its constructor gives it, and because the insert
            // replaces on conflict, creating a log for an existing key overwrites it.
            createWaterLog(WaterLogLocalMapper.mapFromDomain(waterLog))
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun deleteAllWaterLogs() {
        waterLogDao.runCatching {
            // Preferences are cleared before the table, so if clearing throws, the rows are left
            // in place.
            waterLogPreference.clearWaterPreference()
            deleteAllWaterLogs()
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun editWaterLog(waterLog: WaterLog) {
        // The conversion runs outside runCatching, so an exception here reaches the caller.
        val relatedDate = DateConvertHelper.convertDateToInt(waterLog.relatedDate)
        waterLogDao.runCatching {
            // Only the amount and the status change, matched by day, so waterLog.isDeleted is not
            // written.
            editWaterLog(waterLog.waterAmount, relatedDate)
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun getWaterLogByDate(listener: RequestListener<WaterLog>, date: Date) {
        val relatedDate = DateConvertHelper.convertDateToInt(date)
        waterLogDao.runCatching {
            val result = getWaterLogByDate(relatedDate)
            // A non-null row yields onSuccess; otherwise the elvis branch below calls onError, so
            // exactly one callback fires unless the query throws.
            result?.let { waterLogEntity ->
                listener.onSuccess(WaterLogLocalMapper.mapToDomain(waterLogEntity))
            }
            result ?: listener.onError("result getWaterLogByDate failed")
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun getWaterLogById(listener: RequestListener<WaterLog>, id: String) {
        waterLogDao.runCatching {
            val result = getWaterLogById(id)
            result?.let { waterLogEntity ->
                listener.onSuccess(WaterLogLocalMapper.mapToDomain(waterLogEntity))
            }
            result ?: listener.onError("result getWaterLogById failed")
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun getWaterLogByLast(listener: RequestListener<WaterLog>) {
        waterLogDao.runCatching {
            val result = getWaterLogByLast()
            result?.let { waterLogEntity ->
                listener.onSuccess(WaterLogLocalMapper.mapToDomain(waterLogEntity))
            }
            result ?: listener.onError("result getWaterLogByLast failed")
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun getWaterLogByStatus(listener: NewRequestListener<List<WaterLog>>,
                                        status: ObjectStatus) {
        waterLogDao.runCatching {
            // The status filter does not exclude deleted rows, so soft-deleted logs awaiting sync
            // are returned too.
            getWaterLogsByStatus(status)?.let { list ->
                listener.onSuccess(list.map { waterLogEntity ->
                    WaterLogLocalMapper.mapToDomain(waterLogEntity)
                })
            }?:listener.onError("result getWaterLogByStatus is null")
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun getWaterLogsByDate(listener: NewRequestListener<List<WaterLog>>, endDate: Date,
                                    startDate: Date) {
        waterLogDao.runCatching {
            // endDate becomes the lower bound: a week's range needs endDate as the earlier day and
            // startDate as the later one.
            val to = DateConvertHelper.convertDateToInt(endDate)
            val from = DateConvertHelper.convertDateToInt(startDate)
            getWaterLogsByDate(to, from)?.let { list ->
                listener.onSuccess(list.map { waterLogEntity ->
                    WaterLogLocalMapper.mapToDomain(waterLogEntity)
                })
            }?:listener.onError("result getWaterLogsByDate failed")
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun updateWaterLogStatus(waterLog: WaterLog) {
        waterLogDao.runCatching {
            val entity = WaterLogLocalMapper.mapFromDomain(waterLog)
            // Forcing SYNC marks the log as sent; the update matches by primary key and overwrites
            // the other columns from the domain model.
            entity.status = ObjectStatus.SYNC
            updateWaterLog(entity)
        }.getOrElse { exception ->
            exception.message
        }
    }

    override fun updateWaterLogsStatus(waterLogs: List<WaterLog>) {
        // The sequence maps one log at a time, and each update gets its own runCatching, so one
        // failing row does not stop the rest.
        waterLogs.asSequence().map {
            WaterLogLocalMapper.mapFromDomain(it).apply {
                status = ObjectStatus.SYNC
            }
        }.forEach {
            waterLogDao.runCatching {
                updateWaterLog(it)
            }.getOrElse { exception ->
                exception.message
            }
        }
    }

    override fun upsertWaterLogFromServer(waterLog: WaterLog) {
        waterLogDao.runCatching {
            val entity = WaterLogLocalMapper.mapFromDomain(waterLog)
            // A server copy is stored as SYNC through the REPLACE insert, so it is added when new
            // and overwrites any local row with the same key, including one with a pending edit.
            entity.status = ObjectStatus.SYNC
            createWaterLog(entity)
        }.getOrElse { exception ->
            exception.message
        }
    }
}
