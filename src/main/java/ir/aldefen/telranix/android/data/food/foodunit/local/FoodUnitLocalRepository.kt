/*
 * Reads and writes food units in the local Room database through FoodUnitV2Dao, converting with
 * FoodUnitV2LocalMapper: writes map FoodUnitV2 domain objects to entities, and reads map entities
 * to the older FoodUnit model. Every method switches to the injected dispatcher, Dispatchers.IO
 * unless another is passed, so DAO calls run off the caller's thread. Each method catches any
 * Exception and returns null, so null means the call failed, while an empty list means it
 * succeeded with no rows.
 */
package ir.aldefen.telranix.android.data.food.foodunit.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitV2LocalMapper
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** FoodUnitLocalRepository which implements [IFoodUnitLocalRepository] */
class FoodUnitLocalRepository(
    private val foodUnitV2Dao: FoodUnitV2Dao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodUnitLocalRepository {
    /**
     * Yields true when the DAO insert returns a non-empty result, false when that result is empty,
     * and null when mapping or insertion throws.
     */
    override suspend fun createFoodUnitListV2(foodUnitList: MutableList<FoodUnitV2>): Boolean? {
        return withContext(dispatcher) {
            try {
                foodUnitV2Dao
                    .insert(
                        foodUnitList
                            .map {
                                FoodUnitV2LocalMapper.mapFromDomain(
                                    domainModel = it
                                )
                            }
                            .toMutableList()
                    )
                    .isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun getV2FoodUnitByIds(foodUnitIds: MutableList<String>): MutableList<FoodUnit>? {
        return withContext(dispatcher) {
            return@withContext try {
                // The ids go straight into the IN query; ids with no matching row are simply
                // absent, so the result can be shorter than the input.
                foodUnitV2Dao.getV2FoodUnitByIds(foodUnitIds).map {
                    FoodUnitV2LocalMapper.mapToV1Domain(it)
                }.toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
                // Log.e needs a non-null message, hence the fallback text when the exception has
                // none.
                Log.e("FOOD UNIT", e.message ?: "result getFoodUnit is null")
                null
            }
        }
    }

    override suspend fun getV2FoodUnitCount(): Int? {
        return withContext(dispatcher) {
            try {
                foodUnitV2Dao.getFoodUnitCount()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun getV2FoodUnitLastUpdateAt(): String? {
        return withContext(dispatcher) {
            try {
                // Returns the most recent updatedAt string in the table, as picked by the DAO
                // query.
                foodUnitV2Dao.getFoodUnitLastUpdatedAt()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun getV2FoodUnitList(): MutableList<FoodUnit>? {
        return withContext(dispatcher) {
            try {
                foodUnitV2Dao
                    .getV2FoodUnits()
                    .map {
                        FoodUnitV2LocalMapper.mapToV1Domain(it)
                    }
                    .toMutableList()
            } catch (e: Exception) {
                // Unlike the other methods, failures here are reported through ExceptionLogger
                // with a tag and message.
                ExceptionLogger.logError(e, "FOOD UNIT", "result getFoodUnitList failed")
                null
            }
        }
    }
}
