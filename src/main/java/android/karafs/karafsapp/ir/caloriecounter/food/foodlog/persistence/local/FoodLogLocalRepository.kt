/*
 * Wraps FoodLogDao with domain mapping and error handling. Reads run the query on the calling
 * thread, map each row through FoodLogLocalMapper and pass the result to a RequestListener; any
 * exception becomes onError with a fixed message. Writes catch and log exceptions, so callers get
 * no sign that a write failed. Rows written from server data or from status updates are stamped
 * SYNC, while createFoodLog, soft delete and edit leave status to the entity default or to the
 * DAO's SQL.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import androidx.annotation.WorkerThread
import java.util.Date

class FoodLogLocalRepository(private val foodLogDao: FoodLogDao) :
    IFoodLogLocalRepository {

    /**
     * Created on first use, which in this class happens only in deleteAllFoodLogs, so
     * AppController.mContext must be set by then.
     */
    private val foodPreference: FoodSharePrefManager by lazy {
        FoodSharePrefManager(AppController.mContext)
    }

    override fun getFoodLogById(requestListener: RequestListener<FoodLog>, id: String) {
        // Inside run the DAO is the innermost receiver, so same-named calls such as
        // getFoodLogById(id) go to the DAO query and not back into this class.
        foodLogDao.run {
            try {
                getFoodLogById(id)
                    .let(FoodLogLocalMapper::mapToDomain)
                    .also(requestListener::onSuccess)
            } catch (exp: Exception) {
                exp.message
                requestListener.onError("result getFoodLogById failed")
            }
        }
    }

    override fun getFoodLogsByDate(
        requestListener: RequestListener<List<FoodLog>>,
        endDate: Date,
        startDate: Date
    ) {
        foodLogDao.run {
            try {
                // endDate becomes the exclusive upper bound and startDate the inclusive lower
                // bound. Swapped dates give an empty list, because no value can be at least the
                // larger date and also below the smaller one.
                getFoodLogsByDate(endDate.time, startDate.time)
                    .map(FoodLogLocalMapper::mapToDomain)
                    .also(requestListener::onSuccess)
            } catch (exp: Exception) {
                exp.message
                requestListener.onError("result getFoodLogByDate failed")
            }
        }
    }

    override fun getFoodLogsByMealAndDate(
        requestListener: RequestListener<List<FoodLog>>,
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    ) {
        foodLogDao.run {
            try {
                getFoodLogsByMealAndDate(upperBoundDate.time, lowerBoundDate.time, meal.name)
                    .map(FoodLogLocalMapper::mapToDomain)
                    .also(requestListener::onSuccess)
            } catch (exp: Exception) {
                exp.message
                requestListener.onError("result getFoodLogByMealAndDate failed")
            }
        }
    }

    override fun getFoodLogsByOrderAndDate(
        requestListener: RequestListener<List<FoodLog>>,
        meal: Meal,
        endDate: Date,
        startDate: Date
    ) {
        foodLogDao.run {
            try {
                // Unlike the other range queries, this DAO method takes the lower bound first, so
                // startDate is passed first.
                getFoodLogsByOrderAndDate(startDate.time, endDate.time, meal.name)
                    .map(FoodLogLocalMapper::mapToDomain)
                    .also(requestListener::onSuccess)
            } catch (exp: Exception) {
                exp.message
                requestListener.onError("result getFoodLogsByOrderAndDate failed")
            }
        }
    }

    override fun getFoodLogsByStatus(
        requestListener: RequestListener<List<FoodLog>>,
        status: ObjectStatus
    ) {
        foodLogDao.run {
            try {
                getFoodLogsByStatus(status)
                    .map(FoodLogLocalMapper::mapToDomain)
                    .also(requestListener::onSuccess)
            } catch (exp: Exception) {
                exp.message
                requestListener.onError("result getFoodLogsByStatus failed")
            }
        }
    }

    override fun upsertFoodLogFromServer(foodLog: FoodLog) {
        foodLogDao.run {
            try {
                // SYNC is set after mapping. REPLACE then overwrites any local row with the same
                // key, including pending edits or a soft delete.
                FoodLogLocalMapper.mapFromDomain(foodLog)
                    .apply { status = ObjectStatus.SYNC }
                    .also(::upsertFoodLog)
            } catch (exp: Exception) {
                Log.e("FOOD LOG", exp.message ?: "no related message")
            }
        }
    }

    override fun createFoodLog(foodLog: FoodLog) {
        foodLogDao.run {
            try {
                // Status keeps the entity's default; nothing here marks it SYNC.
                FoodLogLocalMapper.mapFromDomain(foodLog)
                    .also(::upsertFoodLog)
            } catch (exp: Exception) {
                Log.e("FOOD LOG", exp.message ?: "no related message")
            }
        }
    }

    @WorkerThread
    override fun deleteAllFoodLogs() {
        foodLogDao.run {
            try {
                // Preferences are cleared before the rows. Both calls share one try, so if
                // clearing throws, the table is not emptied.
                foodPreference.clearFoodPreference()
                // Resolves to the DAO's hard delete through run's receiver, not a recursive call
                // to this method.
                deleteAllFoodLogs()
            } catch (e: Exception) {
                e.message
                Log.i("FOOD LOG", "error deleting all food logs from Database")
            }
        }
    }

    override fun updateFoodLogsStatus(foodLogs: List<FoodLog>) {
        // Each entity is written inside its own try, so a failed update is logged and the rest
        // still run; the updates do not share a transaction.
        foodLogs.asSequence()
            .map {
                FoodLogLocalMapper.mapFromDomain(it)
                    .apply { status = ObjectStatus.SYNC }
            }
            .forEach { localModel ->
                foodLogDao.run {
                    try {
                        updateFoodLogStatus(localModel)
                    } catch (e: Exception) {
                        Log.e("FOOD LOG", e.message ?: "no related message")
                    }
                }
            }
    }

    override fun updateFoodLogStatus(foodLog: FoodLog) {
        foodLogDao.run {
            try {
                // The whole entity is written, so every column is set from this FoodLog and status
                // becomes SYNC, not just the status.
                FoodLogLocalMapper.mapFromDomain(foodLog)
                    .apply { status = ObjectStatus.SYNC }
                    .also(::updateFoodLogStatus)
            } catch (e: Exception) {
                Log.e("FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override fun deleteFoodLog(foodLogId: String) {
        foodLogDao.run {
            try {
                // This is a soft delete; an unknown id updates zero rows and raises no error.
                deleteFoodLog(foodLogId)
            } catch (e: Exception) {
                Log.e("FOOD LOG", e.message ?: "no related message")
            }
        }
    }

    override fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String
    ) {
        foodLogDao.run {
            try {
                // Also resolves to the DAO query. A missing id changes no row, and the caller is
                // not told.
                editFoodLog(foodLogId, relatedDate, foodUnitSize, foodFactId)
            } catch (e: Exception) {
                Log.e("FOOD LOG", e.message ?: "no related message")
            }
        }
    }
}
