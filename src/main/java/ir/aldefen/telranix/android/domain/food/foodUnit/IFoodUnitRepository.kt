/*
 * Declares the food unit operations the use cases below depend on: a remote fetch that takes an
 * update time, a bulk insert of FoodUnitV2 records, and reads returning FoodUnit lists, a count or
 * a timestamp.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

interface IFoodUnitRepository {
    /**
     * The nullable results let implementations report no data; of the callers shown, only
     * GetFoodUnitByIds replaces null with an empty list, and the others pass it on.
     */
    suspend fun getVFoodUnitList(): MutableList<FoodUnit>?

    suspend fun getFoodUnitV2ListFromRemote(updateAt: Long): BaseResult<List<FoodUnitV2>, String>

    suspend fun createFoodUnitListV2(foodUnitList: MutableList<FoodUnitV2>): Boolean?

    suspend fun getV2FoodUnitCount(): Int?

    suspend fun getV2FoodUnitByIds(foodUnitIds: List<String>): MutableList<FoodUnit>?

    suspend fun getV2FoodUnitLastUpdateAt(): String?
}
