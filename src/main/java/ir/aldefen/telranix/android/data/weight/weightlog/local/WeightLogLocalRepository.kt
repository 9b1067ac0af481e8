/*
 * Connects domain WeightLog objects to the local weight-log DAO. Dates become integer keys through
 * DateConvertHelper, and entities are converted both ways by WeightLogLocalMapper. Every method
 * runs on the injected dispatcher and catches Exception inside its try block, logging it and
 * returning null. For lookups, null also means no row, so callers cannot tell a miss from a
 * failure. Entities written by upsertWeightLogs, upsertWeightLogFromServer and
 * updateWeightLogStatus are stamped SYNC, while createWeightLog stores whatever status the mapper
 * produced.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.local

import android.util.Log

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.weight.weightlog.local.model.WeightLogEntity
import ir.aldefen.telranix.android.data.weight.weightlog.local.model.WeightLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, so DAO calls stay off the caller's thread; another
 * dispatcher can be passed in instead.
 */
class WeightLogLocalRepository(private val weightLogDao: WeightLogDao, private val dispatcher: CoroutineDispatcher = Dispatchers.IO):
    IWeightLogLocalRepository {
    override suspend fun createWeightLog(weightLog: WeightLog): Unit? =
        withContext(dispatcher){
            try {
                weightLogDao.insert(WeightLogLocalMapper.mapFromDomain(weightLog))
                // The explicit Unit makes success yield a non-null Unit, distinct from the null
                // returned on failure.
                Unit
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("USER", e.message?:"no related message")
                return@withContext null
            }
        }

    /**
     * endDate comes before startDate here and is passed to the DAO in that same order, so callers
     * must not swap them.
     */
    override suspend fun getWeightLogsBetweenDates(endDate: Date, startDate: Date): List<WeightLog>? =
        withContext(dispatcher){
            try {
                // Both bounds are converted to integer keys; a query with no matching rows maps to
                // an empty list, not null.
                weightLogDao.getWeightLogsBetweenDates(DateConvertHelper.convertDateToInt(endDate), DateConvertHelper.convertDateToInt(startDate)).map {
                    WeightLogLocalMapper.mapToDomain(
                        it
                    )
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result getWeightLogsBetweenDates failed")
                return@withContext null
            }
        }

    override suspend fun getWeightLogByDate(date: Date): WeightLog? =
        withContext(dispatcher){
            try {
                val callResult = weightLogDao.getWeightLogByDate(
                    DateConvertHelper.convertDateToInt(date)
                )

                // A missing row gives null, the same value as a caught exception.
                callResult?.let {
                    val weightLog = WeightLogLocalMapper.mapToDomain(it)
                    // relatedDate is replaced with the Date the caller asked for, overriding
                    // whatever the mapper derived from the stored key.
                    weightLog.relatedDate = date
                    return@withContext weightLog
                }?: return@withContext null
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result getWeightLogByDate failed = "+e.message)
                return@withContext null
            }
        }

    override suspend fun getNearWeightLogByDate(date: Date): WeightLog? =
        withContext(dispatcher){
            try {
                val callResult = weightLogDao.getNearWeightLogByDate(
                    DateConvertHelper.convertDateToInt(date)
                )

                // relatedDate is set to the requested date even when the nearby row belongs to
                // another day, so the returned log carries the requested date rather than its own.
                callResult?.let {
                    val weightLog = WeightLogLocalMapper.mapToDomain(it)
                    weightLog.relatedDate = date
                    return@withContext weightLog
                }?: return@withContext null
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result getWeightLogByDate failed = "+e.message)
                return@withContext null
            }
        }

    override suspend fun editWeightLog(weightLog: WeightLog): Unit? =
        withContext(dispatcher){
            // The date is converted outside the try, so an exception thrown by the conversion
            // propagates instead of turning into null.
            val relatedDate = DateConvertHelper.convertDateToInt(weightLog.relatedDate)
            try {
                // Only the date key, amount, note and imageId reach the DAO; the DAO call's result
                // is what this method returns.
                weightLogDao.editWeightLog(relatedDate, weightLog.weightAmount, weightLog.weightNote, weightLog.imageId)
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("WEIGHT", e.message?:"no related message")
                return@withContext null
            }
        }

    override suspend fun deleteWeightLog(weightLog: WeightLog): Unit? =
        withContext(dispatcher){
            // As in editWeightLog, a conversion failure here escapes the catch below.
            val relatedDate = DateConvertHelper.convertDateToInt(weightLog.relatedDate)
            try {
                weightLogDao.handleDelete(relatedDate)
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("WEIGHT", e.message?:"no related message")
                return@withContext null
            }
        }

    override suspend fun getAllWeightLogs(): List<WeightLog>? =
        withContext(dispatcher){
            try {
                weightLogDao
                    .getAllWeightLogs()
                    .map {
                            // Each entity is mapped as is; unlike the date lookups, relatedDate is
                            // not overwritten.
                            item -> WeightLogLocalMapper.mapToDomain(item)
                    }
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result getAllWeightLogs failed")
                return@withContext null
            }
        }

    override suspend fun getWeightLogByLast(): WeightLog? =
        withContext(dispatcher){
            try {
                // An empty table makes the DAO return null, which passes through as null without
                // calling the mapper.
                weightLogDao.getWeightLogByLast()?.let { WeightLogLocalMapper.mapToDomain(it) }

            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result getWeightLogByLast failed")
                return@withContext null
            }
        }

    override suspend fun upsertWeightLogs(weightLogs: List<WeightLog>): Unit? =
        withContext(dispatcher){
            try {
                // Every mapped entity is marked SYNC before a single batch insert; an empty input
                // list passes an empty list to the DAO.
                weightLogDao.insert(weightLogs.map { val entity = WeightLogLocalMapper.mapFromDomain(it) ; entity.status = ObjectStatus.SYNC ; entity }.toMutableList())
                Unit
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result upsertWeightLogs failed")
                return@withContext null
            }
        }

    override suspend fun upsertWeightLogFromServer(weightLog: WeightLog): Unit? =
        withContext(dispatcher){
            try {
                val weightLogEntity : WeightLogEntity = WeightLogLocalMapper.mapFromDomain(weightLog)
                // The server copy is stored as SYNC, so the row's status reads SYNC after this
                // insert.
                weightLogEntity.status = ObjectStatus.SYNC
                weightLogDao.insert(weightLogEntity)
                Unit
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("WEIGHT", e.message?:"no related message")
                return@withContext null
            }
        }

    override suspend fun updateWeightLogStatus(weightLog: WeightLog): Unit? =
        withContext(dispatcher){
            try {
                val weightLogEntity : WeightLogEntity = WeightLogLocalMapper.mapFromDomain(weightLog)
                weightLogEntity.status = ObjectStatus.SYNC
                // The whole mapped entity is written with update, so every field comes from the
                // passed WeightLog, not just the status.
                weightLogDao.update(weightLogEntity)
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("WEIGHT", e.message?:"no related message")
                return@withContext null
            }
        }

    override suspend fun getWeightLogsByStatus(status: ObjectStatus): List<WeightLog>? =
        withContext(dispatcher){
            try {
                // The status filter is applied by the DAO query; each returned row is then mapped
                // back to a domain object.
                weightLogDao.getWeightLogsByStatus(status).map { WeightLogLocalMapper.mapToDomain(it) }
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("WEIGHT","result getWeightLogByStatus failed")
                return@withContext null
            }
        }
}
