/*
 * Reads and writes personal food log entries in local storage, converting between domain models
 * and stored rows with PersonalFoodLogLocalMapper. Every method runs its DAO call inside
 * withContext on the injected dispatcher. Each method also wraps the call in try/catch, printing
 * and logging any exception under TAG. Writes then return normally, and reads return null. Batch
 * status changes go through the same insert call that adds single entries.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.local

import android.util.Log
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.model.PersonalFoodLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The dispatcher defaults to Dispatchers.IO, so callers can invoke these suspend functions from
 * any thread, including the main one.
 */
class PersonalFoodLogLocalRepository(private val personalFoodLogDao: PersonalFoodLogDao,private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    IPersonalFoodLogLocalRepository {

    override suspend fun addPersonalFoodLog(log: PersonalFoodLogModel) {
        return withContext(dispatcher) {
            try {
                personalFoodLogDao.insert(PersonalFoodLogLocalMapper.mapFromDomain(log))
            } catch (e: Exception) {
                e.printStackTrace()
                // The error is swallowed, so the caller cannot tell whether the entry was stored.
                Log.e(TAG, e.message ?: "no related message")
            }
        }
    }

    override suspend fun deleteFoodLog(personalFoodLog: String) {
        return withContext(dispatcher) {
            try {
                personalFoodLogDao.deleteFoodLog(personalFoodLog)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
            }
        }
    }

    override suspend fun getChangedPersonalFoodLogs(): List<PersonalFoodLogModel>? {
        return withContext(dispatcher) {
            try {
                return@withContext personalFoodLogDao.getChangedPersonalFoodLogs()
                    .map { PersonalFoodLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
            }

            // This is reached only when the try threw, so null means failure and an empty list
            // means no matching rows.
            return@withContext null
        }
    }

    override suspend fun getPersonalFoodLogById(id: String):PersonalFoodLogModel? {
        return withContext(dispatcher){
            try {
                // Any exception from the lookup or the mapping is caught, so the caller gets null
                // without learning which step failed.
                return@withContext  PersonalFoodLogLocalMapper.mapToDomain(personalFoodLogDao.getPersonalFoodLogById(id))
            }catch (e:Exception){
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
            }
            return@withContext null
        }
    }

    override suspend fun getPersonalFoodLogsByDate(start:Date,end:Date): List<PersonalFoodLogModel>? {
        return withContext(dispatcher) {
            try {
                // The dates are passed as epoch milliseconds from Date.time, so the stored values
                // being compared must use the same unit.
                return@withContext personalFoodLogDao.getPersonalFoodLogsByDate(
                    start.time,
                    end.time
                ).map { PersonalFoodLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
            }

            return@withContext null
        }
    }

    override suspend fun getPersonalFoodLogsByDateAndMeal(start:Date,end:Date,meal: Meal):  List<PersonalFoodLogModel>? {
        return withContext(dispatcher) {
            return@withContext try{
                // Appending % turns the meal name into a prefix pattern: a name N becomes "N%". In
                // a LIKE comparison this matches any stored value that starts with N.
                return@withContext personalFoodLogDao.getPersonalFoodLogsByDateAndMeal(startDate = start.time,endDate =  end.time, meal =  meal.name+"%" ).map { PersonalFoodLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
                // Unlike the other readers, this one returns null inside the catch, with the same
                // effect.
                return@withContext null
            }
        }
    }
    override suspend fun getPersonalFoodLogsByStatus(status: ObjectStatus): List<PersonalFoodLogModel>? {
        return withContext(dispatcher) {

            try {
                return@withContext personalFoodLogDao.getPersonalFoodLogsByStatus(status)
                    .map { PersonalFoodLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
            }
            return@withContext null
        }
    }


    override suspend fun updateStatusOfPersonalFoodList(list: List<PersonalFoodLogModel>) {

        return withContext(dispatcher) {
            try {
                val personalFoodLogList = list.map {
                    val log = PersonalFoodLogLocalMapper.mapFromDomain(it)
                    // Each row is forced to SYNC, whatever status the domain model carried.
                    log.logStatus = ObjectStatus.SYNC
                    log
                }.toMutableList()

                // The whole list is written in one insert call, so existing entries are
                // overwritten only if the DAO's insert replaces rows on conflict.
                personalFoodLogDao.insert(personalFoodLogList)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message ?: "no related message")
            }
        }
    }
    companion object {
        /**
         * This tag is used for every error log in this repository.
         */
        val TAG = "PERSONAL FOOD LOG"
    }
}
