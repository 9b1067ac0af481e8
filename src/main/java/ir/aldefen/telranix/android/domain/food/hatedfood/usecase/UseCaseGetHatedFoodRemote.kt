/*
 * Fetches the hated-food list from the remote side and hands back the repository's BaseResult
 * without unwrapping or mapping it.
 */
package ir.aldefen.telranix.android.domain.food.hatedfood.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

class UseCaseGetHatedFoodRemote(

    private val iHatedFoodRepository: IHatedFoodRepository
) : RegularUseCase<UseCaseGetHatedFoodRemote.RequestValues, BaseResult<List<HatedFoodDomain>?, String>>() {

    /**
     * The list inside the BaseResult is typed nullable, so callers must still check it for null.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<HatedFoodDomain>?, String> {
        return iHatedFoodRepository.getHatedFoodsRemote()
    }

    class RequestValues : RegularUseCase.RequestValue
}
