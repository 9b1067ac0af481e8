/*
 * Contract for the remote food source. It offers an error-wrapped catalog fetch since a timestamp,
 * and a paged search whose result carries a total count and that page's minimal food models.
 */
package ir.aldefen.telranix.android.data.food.food.remote

import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain

interface IFoodV2RemoteRepository {
    suspend fun getV2Foods(updatedAt: Long): BaseResult<List<FoodDetailV2Domain>, String>
    suspend fun searchFoodRemote(searchText: String, page: Int): PagingModel<List<MinimalFoodModel>>
}
