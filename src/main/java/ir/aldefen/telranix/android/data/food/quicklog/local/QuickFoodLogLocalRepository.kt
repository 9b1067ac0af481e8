/*
 * Saves and reads quick food log entries in the local database through QuickFoodLogDao, converting
 * between domain QuickFoodLog objects and DAO entities with QuickFoodLogLocalMapper. Each
 * operation switches to the injected dispatcher and wraps its DAO call in a try/catch, so
 * exceptions never reach the caller. Writes log the error and return normally; reads log it and
 * return null. Dates cross into the DAO as epoch milliseconds, and both status-update methods
 * overwrite the incoming status with SYNC before saving.
 */
package ir.aldefen.telranix.android.data.food.quicklog.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.food.quicklog.local.model.QuickFoodLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO but is a constructor parameter, so callers can supply
 * another one.
 */
class QuickFoodLogLocalRepository(
    private val quickFoodLogDao: QuickFoodLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IQuickFoodLogLocalRepository {
    override suspend fun createQuickFoodLog(quickFoodLog: QuickFoodLog) {
        withContext(dispatcher) {
            // A failed insert is only logged, so the caller sees the same result as a successful
            // one.
            try {
                quickFoodLogDao.insert(QuickFoodLogLocalMapper.mapFromDomain(quickFoodLog))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override suspend fun getQuickFoodLogById(id: String): QuickFoodLog? {
        return withContext(dispatcher) {
            try {
                val result = quickFoodLogDao.getQuickFoodLogById(id)
                // A missing row gives null, and a thrown exception also gives null, so callers
                // cannot tell the two apart.
                return@withContext if (result == null)
                    null
                else
                    QuickFoodLogLocalMapper.mapToDomain(result)
            } catch (e: Exception) {
                ExceptionLogger.logError(
                    e,
                    "QUICK FOOD LOG",
                    "result getQuickFoodLogsByStatus failed"
                )
                null
            }
        }
    }

    override suspend fun updateQuickFoodLogStatus(quickFoodLog: QuickFoodLog) {
        withContext(dispatcher) {
            try {
                // The status is forced to SYNC whatever the domain object carried, so calling this
                // marks the row as synced.
                val entity = QuickFoodLogLocalMapper.mapFromDomain(quickFoodLog).apply {
                    this.status = ObjectStatus.SYNC
                }
                // This uses update, unlike the list version below, which passes its entities to
                // insert.
                quickFoodLogDao.update(entity)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override suspend fun updateQuickFoodLogsStatus(list: List<QuickFoodLog>) {
        withContext(dispatcher) {
            try {
                // Each item is mapped and set to SYNC lazily, then collected into one list so the
                // DAO gets a single batch call.
                val entity = list.asSequence().map {
                    val mapped= QuickFoodLogLocalMapper.mapFromDomain(it).apply {
                        status = ObjectStatus.SYNC
                    }
                    mapped
                }.toMutableList()
                quickFoodLogDao.insert(entity)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override suspend fun getQuickFoodLogsByStatus(status: ObjectStatus): List<QuickFoodLog>? {
        return withContext(dispatcher) {
            try {
                val result = quickFoodLogDao.getQuickFoodLogsByStatus(status)
                // No matching rows give an empty list, while null here means the query threw.
                return@withContext result.map {
                    QuickFoodLogLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(
                    e,
                    "QUICK FOOD LOG",
                    "result getQuickFoodLogsByStatus failed"
                )
                null
            }
        }
    }

    override suspend fun editQuickFoodLog(
        quickFoodLogId: String,
        relatedDate: Date,
        calorie: Float,
        protein: Float?,
        name: String?
    ) {
        withContext(dispatcher) {
            try {
                // The date goes to the DAO as Date.time in milliseconds; protein and name are
                // passed through even when null.
                quickFoodLogDao.editQuickFoodLog(
                    quickFoodLogId, relatedDate.time, calorie,
                    protein, name
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override suspend fun deleteQuickFoodLog(quickFoodLogId: String) {
        withContext(dispatcher) {
            try {
                // Deleting is keyed only by the id string, and any error is logged without being
                // reported to the caller.
                quickFoodLogDao.deleteQuickFoodLog(quickFoodLogId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("QUICK FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override suspend fun getQuickFoodLogsByDateAndMeal(
        endDate: Date,
        startDate: Date,
        meal: Meal
    ): List<QuickFoodLog>? {
        return withContext(dispatcher) {
            try {
                // The DAO takes endDate before startDate, so swapping these arguments would swap
                // the range bounds.
                quickFoodLogDao.getQuickFoodLogsByDateAndMeal(
                    endDate.time, startDate.time, meal.name + "%"
                ).map {
                    QuickFoodLogLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "QUICK FOOD LOG", "result getQuickFoodLogsByDate failed")
                null
            }
        }
    }

    override suspend fun getQuickFoodLogsByDate(endDate: Date, startDate: Date): List<QuickFoodLog>? {
        return withContext(dispatcher) {
            try {
                // This is the same range query as above without the meal filter, with endDate
                // again passed first and both dates in milliseconds.
                quickFoodLogDao.getQuickFoodLogsByDate(
                    endDate.time, startDate.time
                ).map {
                    QuickFoodLogLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "QUICK FOOD LOG", "result getQuickFoodLogsByDate failed")
                null
            }
        }
    }
}
