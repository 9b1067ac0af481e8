/*
 * Room-backed local store for food categories and their version-two cross-references. Each method
 * switches to the injected dispatcher, which defaults to IO, before touching a DAO, so callers may
 * use any coroutine context. Domain objects are mapped to entities one by one before a single
 * batch insert, and entities are mapped back on reads. Every exception is caught here, so writes
 * fail silently and reads return null instead of throwing.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefLocalMapper
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryEntity
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryLocalMapper
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher is a constructor parameter, so tests can pass their own instead of
 * Dispatchers.IO.
 */
class FoodCategoryLocalRepository(private val foodCategoryDao: FoodCategoryDao,
                                  private val foodCategoryCrossRefDao: FoodCategoryCrossRefDao,
                                  private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : IFoodCategoryLocalRepository {
    /**
     * Inserts all mapped entities in one call; an exception is logged under the FOOD tag and then
     * dropped, so the caller cannot tell a failed insert from a successful one.
     */
    override suspend fun createFoodCategory(foodCategories: List<FoodCategory>): Unit = withContext(dispatcher) {
        try {
            val list = mutableListOf<FoodCategoryEntity>()
            foodCategories.forEach {
                list.add(FoodCategoryLocalMapper.mapFromDomain(it))
            }
            foodCategoryDao.insert(list)
        } catch (e: Exception) {
            e.printStackTrace()
            // Log.i rejects a null message, so a null message is replaced by fallback text.
            e.message.let { Log.i("FOOD", it ?: "no related message") }
        }
    }

    /**
     * Returns null on failure but an empty list for an empty table, so callers can tell the two
     * apart.
     */
    override suspend fun getFoodCategoryList(): MutableList<FoodCategory>? = withContext(dispatcher) {
        try {
            val foodCategoryList = foodCategoryDao.getFoodCategoryList()
            val list = mutableListOf<FoodCategory>()
            foodCategoryList.forEach {
                list.add(FoodCategoryLocalMapper.mapToDomain(it))
            }
            list
        } catch (e: Exception) {
            ExceptionLogger.logError(e, "FOOD", "result getFoodCategoryList failed")
            null
        }
    }

    /**
     * Follows the same map-then-batch-insert path as createFoodCategory, but a failure only prints
     * its stack trace.
     */
    override suspend fun createFoodCategoryCrossRef(foodCategories: MutableList<FoodCategoryCrossRefDomain>): Unit = withContext(dispatcher) {
        try {
            val list = mutableListOf<FoodCategoryCrossRefEntityV2>()
            foodCategories.forEach {
                list.add(FoodCategoryCrossRefLocalMapper.mapFromDomain(it))
            }
            foodCategoryCrossRefDao.insert(list)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    // Counts the rows of the cross-reference table rather than the category table
    override suspend fun getV2FoodCategoryCount() = withContext(dispatcher) {
        try {
            foodCategoryCrossRefDao.getFoodCategoryCount()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }

    /**
     * The return type is inferred as Int? because the catch branch yields null, which matches the
     * interface.
     */
    override suspend fun getFoodCategoryCount() = withContext(dispatcher) {
        try {
            foodCategoryDao.getFoodCategoryCount()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }

    /**
     * A failed delete is swallowed, so a later insert may add to rows that were never removed.
     */
    override suspend fun deleteAllFoodCategory(): Unit = withContext(dispatcher) {
        try {
            foodCategoryDao.deleteAllFoodCategory()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }
}
