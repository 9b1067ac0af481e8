/*
 * Implements the domain hated-food repository by handing each call straight to the local or remote
 * data source. It holds no state and does no syncing of its own. A caller that wants remote data
 * cached must call getHatedFoodsRemote and then pass the list to insertHatedFoodsLocal itself.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods

import ir.aldefen.telranix.android.data.food.hatedfoods.local.IHatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.IHatedFoodRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

class HatedFoodRepository(
    private val iHatedFoodLocalRepository: IHatedFoodLocalRepository,
    private val iHatedFoodRemoteRepository: IHatedFoodRemoteRepository
) : IHatedFoodRepository {

    override suspend fun getHatedFoodsLocal(): List<HatedFoodDomain>? {
        return iHatedFoodLocalRepository.getHatedFoods()
    }


    /**
     * The error side of BaseResult is a String, supplied by the remote source.
     */
    override suspend fun getHatedFoodsRemote(): BaseResult<List<HatedFoodDomain>?, String> {
        return iHatedFoodRemoteRepository.getHatedFoods()
    }

    override suspend fun insertHatedFoodsLocal(hatedFoods: List<HatedFoodDomain>): List<Long>? {
        return iHatedFoodLocalRepository.insertHatedFoods(hatedFoods)
    }

}
