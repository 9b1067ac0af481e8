/*
 * Coroutine repository that stores and reads food logs through a DAO, running every call on an
 * injectable dispatcher that defaults to Dispatchers.IO. Domain FoodLog objects are converted to
 * and from FoodLogEntity by FoodLogLocalMapper on the way in and out. Each method wraps its DAO
 * call in try/catch: writes print and log the error, then discard it, while reads log through
 * ExceptionLogger and return null, so callers see null rather than an exception. The two status
 * updaters share a helper that forces the stored status to SYNC before writing.
 */
package ir.aldefen.telranix.android.data.food.foodlog.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.food.foodlog.local.model.FoodLogEntity
import ir.aldefen.telranix.android.data.food.foodlog.local.model.FoodLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Log tag shared by the Log.e calls and the ExceptionLogger calls below.
 */
private const val TAG = "FOOD LOG"

/**
 * The dispatcher is a constructor parameter, so another one can be passed in to run the DAO calls
 * on a different thread.
 */
class FoodLogLocalRepository(
    private val foodLogDao: FoodLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodLogLocalRepository {

    /**
     * Because the declared return type is Unit, the trailing null in the catch branch is
     * discarded, and a failed insert is only printed and logged.
     */
    override suspend fun createFoodLog(foodLog: FoodLog): Unit = withContext(dispatcher) {
        try {
            foodLogDao.insert(
                FoodLogLocalMapper.mapFromDomain(foodLog)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, e.message ?: "no related message")
            null
        }
    }

    /**
     * The whole list is mapped before insert, so a failure while mapping any one element means
     * nothing from this call reaches the DAO.
     */
    override suspend fun createFoodLogs(foodLogs: List<FoodLog>) {
        withContext(dispatcher) {
            try {

                foodLogDao.insert(
                    FoodLogLocalMapper.mapFromDomainList(foodLogs)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
                null
            }
        }
    }

    override suspend fun deleteFoodLog(foodLogId: String) {
        withContext(dispatcher) {
            try {
                foodLogDao.deleteFoodLog(foodLogId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
                null
            }
        }
    }

    /**
     * With no declared return type, the result is inferred from the try/catch: whatever the DAO's
     * editFoodLog returns, or null if it throws.
     */
    override suspend fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String,
        unitId: String?
    )  = withContext(dispatcher) {
        try {
            foodLogDao.editFoodLog(foodLogId, relatedDate, foodUnitSize, foodFactId, unitId)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, e.message ?: "no related message")
            null
        }
    }


    override suspend fun getFoodLogById(id: String): FoodLog? {
        return withContext(dispatcher) {
            try {
                val foodLogEntity = foodLogDao.getFoodLogById(id)
                // Mapping sits inside the try, so an exception from either the lookup or
                // mapToDomain gives the caller null.
                FoodLogLocalMapper.mapToDomain(foodLogEntity)
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, TAG, "result getFoodLogById failed")
                null
            }
        }
    }

    override suspend fun getFoodLogsByDate(
        endDate: Date,
        startDate: Date
    ): List<FoodLog>? {
        return withContext(dispatcher) {
            try {
                // Dates go to the DAO as epoch milliseconds via Date.time, with endDate before
                // startDate to follow the DAO's parameter order.
                foodLogDao.getFoodLogsByDate(
                    endDate.time,
                    startDate.time,
                ).map {
                    FoodLogLocalMapper.mapToDomain(it)
                }
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, TAG, "result getFoodLogByDate failed")
                null
            }
        }
    }


    override suspend fun getFoodLogsByDateAndMeal(
        endDate: Date,
        startDate: Date,
        meal: Meal
    ): List<FoodLog>? {
        return withContext(dispatcher) {
            try {
                // The meal is sent as its enum name plus "%", so a meal named X is passed as "X%",
                // while getFoodLogsByMealAndDate below sends the bare name.
                foodLogDao.getFoodLogsByDateAndMeal(
                    endDate.time,
                    startDate.time,
                    meal.name + "%"
                ).map {
                    FoodLogLocalMapper.mapToDomain(it)
                }
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, TAG, "result getFoodLogsByDateAndMeal failed")
                null
            }
        }
    }

    override suspend fun getFoodLogsByMealAndDate(
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    ): List<FoodLog>? {
        return withContext(dispatcher) {
            try {
                // The upper bound goes first and the meal goes last, so the argument order differs
                // from the method signature.
                foodLogDao.getFoodLogsByMealAndDate(
                    upperBoundDate.time,
                    lowerBoundDate.time,
                    meal.name,
                ).map {
                    FoodLogLocalMapper.mapToDomain(it)
                }
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, TAG, "result getFoodLogByMealAndDate failed")
                null
            }
        }
    }

    override suspend fun getFoodLogsByOrderAndDate(
        meal: Meal,
        endDate: Date,
        startDate: Date
    ): List<FoodLog>? {
        return withContext(dispatcher) {
            try {
                // This call passes startDate before endDate, the reverse of the other date queries
                // in this class.
                foodLogDao.getFoodLogsByOrderAndDate(
                    startDate.time,
                    endDate.time,
                    meal.name
                ).map {
                    FoodLogLocalMapper.mapToDomain(it)
                }
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, TAG, "result getFoodLogsByOrderAndDate failed")
                null
            }
        }
    }

    override suspend fun getFoodLogsByStatus(status: ObjectStatus): List<FoodLog>? {
        return withContext(dispatcher) {
            try {
                foodLogDao.getFoodLogsByStatus(status).map {
                    FoodLogLocalMapper.mapToDomain(it)
                }
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, TAG, "result getFoodLogsByStatus failed")
                null
            }
        }
    }

    override suspend fun updateFoodLogStatus(foodLog: FoodLog) {
        withContext(dispatcher) {
            try {
                // The whole entity is written from foodLog, so every mapped field overwrites the
                // stored row, not just the status.
                foodLogDao.update(foodLog.toSyncedEntity())
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
                null
            }
        }
    }

    override suspend fun updateFoodLogsStatus(foodLogs: List<FoodLog>) {
        withContext(dispatcher) {
            try {
                // The batch is written through insert rather than update, with every entity's
                // status set to SYNC first.
                foodLogDao.insert(
                    foodLogs.asSequence()
                        .map { it.toSyncedEntity() }
                        .toMutableList()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
                null
            }
        }
    }

    /**
     * Any status the domain object carried is replaced with SYNC after mapping, so both status
     * updaters always store SYNC.
     */
    private fun FoodLog.toSyncedEntity(): FoodLogEntity {
        return FoodLogLocalMapper.mapFromDomain(this).apply {
            status = ObjectStatus.SYNC
        }
    }

}
