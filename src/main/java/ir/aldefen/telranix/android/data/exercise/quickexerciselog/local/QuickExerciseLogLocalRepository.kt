/*
 * Reads and writes quick exercise logs in local storage through the DAO, converting between domain
 * and local models with QuickExerciseLogLocalMapper. Each call runs on the injected dispatcher,
 * which defaults to Dispatchers.IO. Write methods print any DAO exception and return normally, so
 * callers get no sign that a write failed. Read methods log the exception through ExceptionLogger
 * and return null, the same value they give when the DAO returns null.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.model.QuickExerciseLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class QuickExerciseLogLocalRepository(
    private val quickExerciseLogDao: QuickExerciseLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
):IQuickExerciseLogLocalRepository {
    override suspend fun createQuickExerciseLog(quickExerciseLog: QuickExerciseLog) {
        withContext(dispatcher) {
            try {
                // The mapper's status NEW is kept, so the log waits to be sent.
                quickExerciseLogDao.insert(QuickExerciseLogLocalMapper.mapFromDomain(quickExerciseLog))
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        }
    }

    override suspend fun upsertQuickExerciseLog(quickExerciseLog: QuickExerciseLog) {
        withContext(dispatcher) {
            try {
                quickExerciseLogDao.insert(
                    QuickExerciseLogLocalMapper.mapFromDomain(quickExerciseLog).apply {
                        // Sets the status after mapping, replacing whatever status the mapper
                        // assigned, so this record is stored as SYNC.
                        status = ObjectStatus.SYNC
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        }
    }

    override suspend fun deleteQuickExerciseLog(quickExerciseLogId: String)  {
        withContext(dispatcher) {
            try {
                quickExerciseLogDao.deleteQuickExerciseLog(quickExerciseLogId)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        }
    }

    override suspend fun getQuickExerciseLogsById(id: String): QuickExerciseLog? {
        return withContext(dispatcher) {
            return@withContext try {
                // A missing row gives null through the safe call, so callers cannot tell "not
                // found" from a failed query.
                quickExerciseLogDao.getQuickExerciseLogById(id)
                    ?.let { QuickExerciseLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "QUICK EXERCISE LOG", "result getQuickExerciseLogById failed")
                null
            }
        }
    }

    override suspend fun getQuickExerciseLogsByDate(
        endDate: Date,
        startDate: Date
    ): List<QuickExerciseLog>? {
        return withContext(dispatcher) {
            return@withContext try {
                // Parameters arrive end first but go to the DAO start first, both as epoch
                // milliseconds. For example, a call with endDate 2000 ms and startDate 1000 ms
                // queries the DAO with (1000, 2000).
                quickExerciseLogDao.getQuickExerciseLogsByDate(
                    startDate.time, endDate.time
                )?.map {
                    QuickExerciseLogLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "QUICK EXERCISE LOG", "result getQuickExerciseLogByDate failed")
                null
            }
        }
    }

    override suspend fun upsertQuickExerciseLogs(list: List<QuickExerciseLog>) {
        // Mapping runs in the caller's context and outside the try block, so an exception from the
        // mapper reaches the caller, unlike a DAO failure. Every mapped item is marked SYNC.
        val dataList = list.map {
            QuickExerciseLogLocalMapper.mapFromDomain(it).apply { status = ObjectStatus.SYNC }
        }.toMutableList()
        withContext(dispatcher) {
            try {
                // The whole list goes to the DAO in a single insert call.
                quickExerciseLogDao.insert(dataList)
            } catch (e: Exception) {
                e.printStackTrace()
                // Uses a fixed message when the exception has none, because Log.e needs a non-null
                // message.
                Log.e("QUICK EXERCISE LOG", e.message ?: "no related message")
            }
        }
    }

    override suspend fun editQuickExerciseLog(
        quickExerciseLogId: String,
        relatedDate: Date,
        calorie: Float,
        name: String?
    ) {
        withContext(dispatcher){
            try {
                quickExerciseLogDao.editQuickExerciseLog(
                    quickExerciseLogId = quickExerciseLogId,
                    relatedDate = relatedDate.time,
                    calorie = calorie,
                    name = name ?: "",
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        }
    }

    override suspend fun getQuickExerciseLogByStatus(status: ObjectStatus): List<QuickExerciseLog>? {
        return withContext(dispatcher) {
            return@withContext try {
                // The status is passed to the DAO unchanged, and a null result from the DAO stays
                // null.
                quickExerciseLogDao.getQuickExerciseLogByStatus(status)?.map {
                    QuickExerciseLogLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "QUICK EXERCISE LOG", "result getQuickExerciseLogByStatus is null")
                null
            }
        }
    }
    
}
