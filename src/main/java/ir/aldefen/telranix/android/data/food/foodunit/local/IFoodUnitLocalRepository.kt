/*
 * Contract for local food unit storage: the write accepts FoodUnitV2 models, while the reads
 * return the older FoodUnit model. In FoodUnitLocalRepository, a null from any method means the
 * underlying database call threw.
 */
package ir.aldefen.telranix.android.data.food.foodunit.local

import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

/**
 * Offline source interface which realize data layer of [FoodUnit] targeted model
 *
 */
interface IFoodUnitLocalRepository {

    suspend fun getV2FoodUnitByIds(foodUnitIds: MutableList<String>): MutableList<FoodUnit>?

    suspend fun getV2FoodUnitList(): MutableList<FoodUnit>?

    suspend fun getV2FoodUnitLastUpdateAt(): String?

    suspend fun getV2FoodUnitCount(): Int?

    suspend fun createFoodUnitListV2(foodUnitList: MutableList<FoodUnitV2>): Boolean?
}
