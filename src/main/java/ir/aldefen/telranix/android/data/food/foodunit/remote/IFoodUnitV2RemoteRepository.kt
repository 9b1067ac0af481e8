/*
 * Contract for fetching food units for an updatedAt value, returning either a domain list or a
 * String error result.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

interface IFoodUnitV2RemoteRepository {

    suspend fun getV2FoodUnits(updatedAt: Long): BaseResult<List<FoodUnitV2>, String>

}
