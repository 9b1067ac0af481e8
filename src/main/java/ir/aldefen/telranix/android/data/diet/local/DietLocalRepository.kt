/*
 * Stores a diet plan and its logs through local DAOs. Each public method wraps one DAO call in
 * withContext on the given dispatcher, and any exception becomes a printed stack trace and a null
 * result. insertDiet is the one multi-step path. Under the dietSave mutex it deletes the stored
 * diets, then writes the last given diet, its fasting data, meal ratios, days, meals and food
 * meals in that order, flattening nested lists along the way. getActiveDiet takes the same mutex,
 * so it reads either before a replacement starts or after it ends. All other reads and updates
 * take no lock and can run alongside a save.
 */
package ir.aldefen.telranix.android.data.diet.local

import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietDayLocalMapper
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietDayLogLocalMapper
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietDayMealsLocalMapper
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietFoodMealLocalMapper
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietLocalMapper
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietMealLocalMapper
import ir.aldefen.telranix.android.data.diet.local.model.mapper.DietMealLogLocalMapper
import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DayWithMealsAndFoodsDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.diet.model.MealDomain
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every DAO call made through this class runs inside withContext(dispatcher). The dispatcher
 * defaults to Dispatchers.IO, and a caller can pass another one to move that work elsewhere.
 */
class DietLocalRepository(
    private val dietEntityDao: DietEntityDao,
    private val dietFastingDao: DietFastingDao,
    private val dietMealRatioDao: DietMealRatioDao,
    private val dietDayDao: DietDayDao,
    private val dietMealDao: DietMealDao,
    private val dietFoodMealDao: DietFoodMealDao,
    private val dietMealLogDao: DietMealLogDao,
    private val dietDayLogDao: DietDayLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IDietLocalRepository {

    /** Held by insertDiet from its delete to its last insert, and by getActiveDiet. */
    private val dietSave = Mutex()

    /**
     * Used only by insertDiet, between the meal save and the food-meal save. Like the other
     * private helpers, it returns null when the DAO call throws.
     */
    private suspend fun dropOldFoodMeals() = withContext(dispatcher) {
        try {
            dietFoodMealDao.drop()
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Writes the diet row itself. insertDiet treats a null result here as failure and stops before
     * any child rows are written.
     */
    private suspend fun saveDiet(diet: DietDomain) = withContext(dispatcher) {
        try {
            dietEntityDao.insert(DietLocalMapper.mapFromDomain(diet))
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Takes the meals that insertDiet has already flattened across all days, maps the whole list
     * and inserts it in one DAO call.
     */
    private suspend fun saveDietDayMeals(meal: MutableList<MealDomain>) = withContext(dispatcher) {
        try {
            dietMealDao.insert(DietMealLocalMapper.mapFromDomainLIst(meal))
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Inserts every day of the diet in one call. insertDiet runs it after the ratios and before
     * the meals.
     */
    private suspend fun saveDietDays(day: List<DayDomain>) = withContext(dispatcher) {
        try {
            dietDayDao.insert(DietDayLocalMapper.mapFromDomainLIst(day))
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Runs only when the diet carries fasting data. The fasting mapping comes from DietLocalMapper
     * rather than a separate mapper.
     */
    private suspend fun saveDietFasting(data: FastingDietDomain) = withContext(dispatcher) {
        try {
            dietFastingDao.insert(DietLocalMapper.mapFastingFromDomain(data))
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Receives the meal ratios of every entry in the diet type's mealRatioArray merged into one
     * list, which is mapped and inserted together.
     */
    private suspend fun saveDietMealRatio(ratios: MutableList<DietMealRatioDomain>) =
        withContext(dispatcher) {
            try {
                dietMealRatioDao.insert(DietLocalMapper.mapDietRatioFromDomain(ratios))
            } catch (error: Exception) {
                error.printStackTrace()
                error.message
                null
            }
        }

    /**
     * Returns the DAO's insert result, or null when the insert throws, so null is the only failure
     * signal callers get.
     */
    override suspend fun addDietDayLogLocal(dietDaLog: DietDayLogDomain): Long? =
        withContext(dispatcher) {
            try {
                dietDayLogDao.insert(
                    DietDayLogLocalMapper.mapFromDomain(dietDaLog)
                )
            } catch (error: Exception) {
                error.printStackTrace()
                error.message
                null
            }
        }

    /**
     * Removes one diet by id, while deleteAllDiets clears them all. No mutex is taken, so it can
     * run while insertDiet is replacing the diet.
     */
    override suspend fun cancelDietLocal(dietId: String) = withContext(dispatcher) {
        try {
            dietEntityDao.deleteDiet(dietId)
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }

    }

    /**
     * Writes the given status string for one meal, found by id, in one DAO update.
     */
    override suspend fun changeDietDayMealStatusLocal(
        mealId: String,
        status: String
    ) = withContext(dispatcher) {
        try {
            dietMealDao.updateMealStatus(mealId, status)
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Passes the diet id, the start and end times and the updated string straight to the DAO in
     * one update.
     */
    override suspend fun changeTortaTorDate(
        dietId: String,
        startTime: Long,
        endTime: Long,
        updated: String
    ) = withContext(dispatcher) {
        try {
            dietEntityDao.changeTortaTorDate(dietId, startTime, endTime, updated)
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Returns Boolean? so that null, meaning the query threw, stays apart from false, meaning the
     * day is not a cheat day.
     */
    override suspend fun checkDayIsCheat(
        dietId: String,
        day: String
    ): Boolean? = withContext(dispatcher) {
        try {
            dietDayDao.checkDayIsCheat(dietId, day)
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Clears every meal log. The result is null only when the DAO throws.
     */
    override suspend fun deleteAllDietMealLogs() = withContext(dispatcher) {
        try {
            dietMealLogDao.deleteAllDietMealLogs()
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * insertDiet also calls this inside its lock, which works because this method takes no lock
     * itself. Taking dietSave here would block forever, because Mutex is not reentrant.
     */
    override suspend fun deleteAllDiets() = withContext(dispatcher) {
        try {
            dietEntityDao.deleteAllDiets()
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    override suspend fun deleteDietDayLogLocal(dietDaLog: DietDayLogDomain) =
        withContext(dispatcher) {
            try {
                dietDayLogDao.delete(
                    DietDayLogLocalMapper.mapFromDomain(dietDaLog)
                )
            } catch (error: Exception) {
                error.printStackTrace()
                error.message
                null
            }
        }

    /**
     * Removes the food meals tied to one meal id. insertDiet does not use this method; it clears
     * food meals with drop instead.
     */
    override suspend fun deleteDietFoodMealByMealId(mealId: String) = withContext(dispatcher) {
        try {
            dietFoodMealDao.deleteFoodMeal(mealId)
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * The domain log is mapped to its local entity before the DAO delete, and a thrown error
     * yields null.
     */
    override suspend fun deleteDietMealLogLocal(dietMealLogDomain: DietMealLogDomain) = withContext(dispatcher) {
        try {
            dietMealLogDao.delete(
                DietMealLogLocalMapper.mapFromDomain(dietMealLogDomain)
            )
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * The lock is taken before switching dispatcher, so a read waits for any running insertDiet to
     * finish and never sees the gap after its delete. A null result covers both the case of no
     * active diet and a failed query.
     */
    override suspend fun getActiveDiet(date: Long): DietDomain? = dietSave.withLock { withContext(dispatcher) {
        try {
            dietEntityDao.getActiveDiet(
            )?.let { DietLocalMapper.mapToDomain(it) }
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    } }

    /**
     * Int? keeps a failed query, which gives null, apart from a real count.
     */
    override suspend fun getCheatDayCount(dietId: String): Int? = withContext(dispatcher) {
        try {
            dietDayDao.getCheatDayCount(
                dietId
            )
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Returns the DAO's list of cheat days for the diet, or null if the query throws.
     */
    override suspend fun getCheatDays(dietId: String): List<String>? = withContext(dispatcher) {
        try {
            dietDayDao.getCheatDays(
                dietId
            )
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Maps the day only when the DAO finds one. Null covers both no matching day and a failed
     * query.
     */
    override suspend fun getDietDay(
        dietId: String,
        day: String
    ): DayDomain? = withContext(dispatcher) {
        try {
            dietDayDao.getDietDay(
                dietId, day
            )?.let { DietDayLocalMapper.mapToDomain(it) }
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * A null list from the DAO becomes an empty list. So null here means only that the query or
     * the mapping threw, and having no logs gives an empty list.
     */
    override suspend fun getDietDayLogs(): List<DietDayLogDomain>? = withContext(dispatcher) {
        try {
            dietDayLogDao.getDietDayLogs()?.let {
                DietDayLogLocalMapper.mapToDomainList(it)
            } ?: arrayListOf()

        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Loads the day together with its meals and foods in one DAO call and maps it with
     * DietDayMealsLocalMapper. Null means either no such day or a failure.
     */
    override suspend fun getDietDayWithMeals(
        dietId: String,
        day: String
    ): DayWithMealsAndFoodsDomain? = withContext(dispatcher) {
        try {
            dietDayDao.getDietDayWithMeals(
                dietId, day
            )?.let { DietDayMealsLocalMapper.mapToDomain(it) }

        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Takes no mutex, so while insertDiet is running it may read before or after the new diet row
     * is written.
     */
    override suspend fun getDietLastUpdateTime(): String? = withContext(dispatcher) {
        try {
            dietEntityDao.getDietUpdateTime()
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * As with day logs, a null DAO result becomes an empty list. The rows are copied into a
     * mutable list before mapping.
     */
    override suspend fun getDietMealLogsLocal(): List<DietMealLogDomain>? = withContext(dispatcher) {
        try {
            dietMealLogDao.getMealLogs()?.let {
                DietMealLogLocalMapper.mapToDomainList(it.toMutableList())
            } ?: arrayListOf()

        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    /**
     * Replaces the stored diet with the last element of diets and returns true once every step has
     * run. Each private save catches its own exceptions and returns null, which ends this method
     * with false (except the food-meal save, see below), as do exceptions thrown in this method itself.
     * Saves take turns with each other and with getActiveDiet (dietSave): a read never falls between the delete and
     * the new rows, and a second save never deletes the diet that the first is adding its days, meals and ratios to.
     */
    override suspend fun insertDiet(diets: List<DietDomain>): Boolean { dietSave.withLock {
        // Everything below runs under the lock. A return false from inside withLock returns from
        // insertDiet itself, and withLock releases the mutex on the way out.
        try {
            // With an empty list nothing is deleted. diets.last() below then throws
            // NoSuchElementException, which the catch turns into false, so the stored diet stays
            // as it was.
            if (diets.isNotEmpty()) {
                deleteAllDiets()
            }
            // Only the last diet in the list is written; earlier elements are never read.
            diets.last().let { domain ->
                saveDiet(diet = domain) ?: return false
                // Fasting data is optional. When it is null this step is skipped, and a failed
                // fasting save ends the method with false.
                domain.fasting?.let { saveDietFasting(it) ?: return false }
                val ratioList = mutableListOf<DietMealRatioDomain>()
                // Example: a type whose mealRatioArray holds two entries with 3 and 2 mealRatios
                // gives a ratioList of 5, in array order.
                domain.type.mealRatioArray.forEach {
                    ratioList.addAll(it.mealRatios)
                }

                saveDietMealRatio(ratioList.toMutableList()) ?: return false
                saveDietDays(domain.days) ?: return false
                val mealList = mutableListOf<MealDomain>()
                // Example: 7 days with 4 meals each give 28 meals, inserted in one call after the
                // days.
                domain.days.forEach {
                    mealList.addAll(it.meals)
                }
                saveDietDayMeals(
                    mealList.toMutableList()
                ) ?: return false
                // Runs right before the food-meal insert, so the drop and the new rows happen back
                // to back under the same lock.
                dropOldFoodMeals()
                val foodList = mutableListOf<MealDomain>()
                // Example: 28 meals holding 3 foods each give 84 food meals for the insert below.
                domain.days.forEach {
                    foodList.addAll(it.meals)
                }
                val mealsFoodList = mutableListOf<MealFoodDomain>()
                foodList.forEach {
                    mealsFoodList.addAll(it.foods)
                }
                // A failed food-meal insert is still swallowed: a plan's foods that are not yet in
                // the local food table fail its foreign key, and the plan is used all the same.
                saveDietDayFoodMeals(
                    mealsFoodList.toMutableList()
                )
                // Reaching this line means the diet, its fasting data, ratios, days and meals were
                // saved. The food meals may still have failed.
                return true
            }
        } catch (error: Exception) {
            error.printStackTrace()
            // Exceptions raised in this method itself land here. Rows written before the failure,
            // and the earlier delete, stay as they are.
            return false
        }
    } }

    override suspend fun insertDietMealLogLocal(dietMealLogDomain: DietMealLogDomain) =
        withContext(dispatcher) {
            try {
                dietMealLogDao.insert(
                    DietMealLogLocalMapper.mapFromDomain(dietMealLogDomain)
                )
                // Yields Unit whatever the DAO insert returns, so the result is Unit on success
                // and null on failure.
                Unit
            } catch (error: Exception) {
                error.printStackTrace()
                error.message
                null
            }
        }

    /**
     * Public as well as used by insertDiet. Called on its own, it does not drop old food meals
     * first and takes no lock.
     */
    override suspend fun saveDietDayFoodMeals(
        foodMeals: List<MealFoodDomain>
    ) = withContext(dispatcher) {
        try {
            dietFoodMealDao.insert(DietFoodMealLocalMapper.mapFromDomainLIst(foodMeals))
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }

    override suspend fun updateDietDayLocal(
        id: String,
        isCheat: Boolean
    ) = withContext(dispatcher) {
        try {
            // Sets the cheat flag of the day with this id in one DAO update; a thrown error gives
            // null.
            dietDayDao.updateDayCheat(id, isCheat)
        } catch (error: Exception) {
            error.printStackTrace()
            error.message
            null
        }
    }
}
