/*
 * Contract for fetching hated foods remotely, returning domain models on success or a String-typed
 * error.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

interface IHatedFoodRemoteRepository {
    suspend fun getHatedFoods(): BaseResult<List<HatedFoodDomain>, String>

}
