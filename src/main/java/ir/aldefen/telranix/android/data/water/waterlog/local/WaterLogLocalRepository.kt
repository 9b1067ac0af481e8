/*
 * Stores water logs in Room through WaterLogDao. Records are converted between domain WaterLog and
 * WaterLogEntity with WaterLogLocalMapper, and Date arguments become Int relatedDate keys with
 * DateConvertHelper. Writes that reflect server state force status SYNC on the entity before
 * saving. createWaterLog keeps whatever status the mapper gives, and editWaterLog never touches
 * status.
 */
package ir.aldefen.telranix.android.data.water.waterlog.local

import android.util.Log
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.water.waterlog.local.model.WaterLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Every operation runs on [dispatcher]; failures are logged. Reads and status updates yield null,
// while creating, editing and server upserts rethrow.
class WaterLogLocalRepository(
    private val waterLogDao: WaterLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IWaterLogLocalRepository {
    /**
     * A failed insert is logged and rethrown to the caller.
     */
    override suspend fun createWaterLog(waterLog: WaterLog) {
        withContext(dispatcher) {
            try {
                // The mapped entity keeps the status the mapper derives from the domain record.
                waterLogDao.insert(WaterLogLocalMapper.mapFromDomain(waterLog))
                Unit
            } catch (e: Exception) {
                // Only the stack trace and a fixed message under tag WATER are recorded; the
                // exception text itself is not logged.
                e.printStackTrace()
                e.message
                Log.i("WATER", "error createWaterLog")
                throw e
            }
        }
    }

    override suspend fun editWaterLog(waterLog: WaterLog) {
        // The conversion runs before the dispatcher switch and outside the try, so a failure here
        // reaches the caller without being logged.
        val relatedDate = DateConvertHelper.convertDateToInt(waterLog.relatedDate)
        withContext(dispatcher) {
            try {
                waterLogDao.editWaterLog(
                    waterAmount = waterLog.waterAmount,
                    relatedDate = relatedDate
                )
                Unit
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                Log.i("WATER", "error editWaterLog")
                throw e
            }
        }
    }

    override suspend fun getWaterLogByDate(date: Date): WaterLog? = withContext(dispatcher) {
        try {
            // If there is no row, the ?.let keeps the result null. Because a caught failure also
            // gives null, callers cannot tell a missing day from an error.
            waterLogDao.getWaterLogByDate(DateConvertHelper.convertDateToInt(date))
                ?.let { WaterLogLocalMapper.mapToDomain(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            Log.i("WATER", "error getWaterLogByDate")
            null
        }
    }

    override suspend fun getWaterLogByStatus(status: ObjectStatus): List<WaterLog>? = withContext(dispatcher) {
        try {
            // If mapping any entity fails, the whole list is dropped and null is returned.
            waterLogDao.getWaterLogsByStatus(status)?.map { WaterLogLocalMapper.mapToDomain(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            Log.i("WATER", "error getWaterLogByStatus")
            null
        }
    }

    override suspend fun getWaterLogsByDate(
        endDate: Date,
        startDate: Date,
    ): List<WaterLog>? = withContext(dispatcher) {
        try {
            // Both dates are converted and passed in the same order, so the query returns rows
            // from endDate up to startDate inclusive.
            waterLogDao.getWaterLogsByDate(
                DateConvertHelper.convertDateToInt(endDate),
                DateConvertHelper.convertDateToInt(startDate)
            )?.map { WaterLogLocalMapper.mapToDomain(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            Log.i("WATER", "error getWaterLogsByDate")
            null
        }
    }

    /**
     * The whole mapped entity is written, not only its status, so waterAmount and the other fields
     * are overwritten too.
     */
    override suspend fun updateWaterLogStatus(waterLog: WaterLog) {
        withContext(dispatcher) {
            try {
                val waterLogEntity = WaterLogLocalMapper.mapFromDomain(waterLog)
                waterLogEntity.status = ObjectStatus.SYNC
                waterLogDao.update(waterLogEntity)
                Unit
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                Log.i("WATER", "error updateWaterLogStatus")
                // Since the withContext result is discarded, a failed update is silent to the
                // caller apart from the log.
                null
            }
        }
    }

    override suspend fun upsertWaterLogFromServer(waterLogList: List<WaterLog>) {
        withContext(dispatcher) {
            try {
                // Every record is mapped and marked SYNC first, and then the whole list is stored
                // with one insert call; an empty list still makes that call.
                waterLogDao.insert(
                    waterLogList.map {
                        val waterLogEntity = WaterLogLocalMapper.mapFromDomain(it)
                        waterLogEntity.status = ObjectStatus.SYNC
                        waterLogEntity
                    }.toMutableList()
                )
                Unit
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                Log.i("WATER", "error upsertWaterLogFromServer")
                throw e
            }
        }
    }

}
