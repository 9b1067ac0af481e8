/*
 * Declares the hated-food data contract: reading the local list, fetching the remote list inside a
 * BaseResult, and bulk-inserting a list locally.
 */
package ir.aldefen.telranix.android.domain.food.hatedfood

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

interface IHatedFoodRepository {
    suspend fun getHatedFoodsLocal():List<HatedFoodDomain>?
    suspend fun getHatedFoodsRemote(): BaseResult<List<HatedFoodDomain>?, String>
    suspend fun insertHatedFoodsLocal(hatedFoods: List<HatedFoodDomain>): List<Long>?

}
