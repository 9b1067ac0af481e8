/*
 * Reads and writes the local food table by running FoodV2Dao calls on an injected coroutine
 * dispatcher and converting rows into domain models with FoodV2LocalMapper. Each method puts both
 * its DAO call and its mapping inside one try/catch. Any Exception from the query or the mapper
 * therefore becomes a null result instead of reaching the caller. Where the DAO itself can return
 * null, callers see the same null for "no match" and for a failure.
 */
package ir.aldefen.telranix.android.data.food.food.local

import android.util.Log
import ir.aldefen.telranix.android.data.food.food.local.model.FoodV2LocalMapper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, so the blocking DAO calls run off the caller's
 * thread; tests can pass another dispatcher.
 */
class FoodLocalRepository(
    private val foodV2Dao: FoodV2Dao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodLocalRepository {
    /**
     * Mapping runs inside the try too, so an exception from mapToV1DomainWithFact also yields
     * null.
     */
    override suspend fun getFoodV2ById(id: String): FoodWithFactsAndUnitRatioDomainV1? =
        withContext(dispatcher) {
            try {
                val foodWithCategory = foodV2Dao.getFoodById(id)
                FoodV2LocalMapper.mapToV1DomainWithFact(foodWithCategory)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("FOOD", e.message ?: "result getFoodById failed")
                null
            }
        }

    /**
     * An empty table gives an empty list; null means only that the query or one of the mappings
     * threw.
     */
    override suspend fun getAllV2Foods(): List<Food>? = withContext(dispatcher) {
        try {
            val foodWithCategories = foodV2Dao.getAllFoods()
            foodWithCategories.map { FoodV2LocalMapper.mapToV1Domain(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("FOOD", e.message ?: "result getAllFoodItem failed")
            null
        }
    }

    /**
     * Returns the id of a row whose barCodes text contains the barcode, or null when none matches
     * or the read fails.
     */
    override suspend fun getV2FoodIdByBarcode(barcode: String): String? = withContext(dispatcher) {
        try {
            foodV2Dao.getFoodsByBarcode(barcode)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseResult.Error(e.message)
            null
        }
    }

    /**
     * Null covers both an empty table and a failed read.
     */
    override suspend fun getV2FoodLastUpdatedAt(): String? = withContext(dispatcher) {
        try {
            foodV2Dao.getFoodLastUpdatedAt()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }

    /**
     * Ids with no stored row are simply missing from the result, and the result order need not
     * follow the order of ids.
     */
    override suspend fun getV2FoodListByFoodIds(ids: List<String>): List<Food>? =
        withContext(dispatcher) {
            try {
                foodV2Dao.getFoodListByFoodIds(ids).map { FoodV2LocalMapper.mapToV1Domain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("FOOD", e.message ?: "result getFoodListByFoodIds failed")
                null
            }
        }

    /**
     * The search is a substring match on name or similarNames, done by the DAO query.
     */
    override suspend fun getV2FoodListByQuery(query: String): List<Food>? =
        withContext(dispatcher) {
            try {
                foodV2Dao.getFoodsByQuery(query).map { FoodV2LocalMapper.mapToV1Domain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("FOOD", e.message ?: "result getFoodListByQuery failed")
                null
            }
        }

    /**
     * Uses the same id filter as getV2FoodListByFoodIds, but loads facts and unit ratios and maps
     * the whole list in one call.
     */
    override suspend fun getV2FoodWithFactsAndUnitRatiosByIds(ids: List<String>): List<FoodWithFactsAndUnitRatioDomainV1>? =
        withContext(dispatcher) {
            try {
                FoodV2LocalMapper.mapToV1DomainWithFactList(foodV2Dao.getFoodWithFactsAndUnitRatiosByIds(ids))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("FOOD", e.message ?: "result getFoodListByFoodIds failed")
                null
            }
        }

    /**
     * Every domain item is mapped before insert is called, so one mapping failure stops the whole
     * batch.
     */
    override suspend fun insertV2Foods(foods: List<FoodDetailV2Domain>): Unit? = withContext(dispatcher) {
        try {
            foodV2Dao.insert(foods.map { FoodV2LocalMapper.mapFromDomain(it) }.toMutableList())
            // Unit is returned so that success can be told apart from the null failure result.
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }

    /**
     * Null means the count failed, which differs from a real 0 for an empty table.
     */
    override suspend fun getV2FoodCount(): Int? = withContext(dispatcher) {
        try {
            foodV2Dao.getFoodsCount()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }
}
