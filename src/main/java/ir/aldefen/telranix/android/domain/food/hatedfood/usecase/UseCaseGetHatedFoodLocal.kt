/*
 * Returns the locally stored hated-food list by passing the call straight to the repository, in
 * the RegularUseCase form.
 */
package ir.aldefen.telranix.android.domain.food.hatedfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

class UseCaseGetHatedFoodLocal(
    private val iHatedFoodRepository: IHatedFoodRepository
) : RegularUseCase<UseCaseGetHatedFoodLocal.RequestValues, List<HatedFoodDomain>?>() {

    /**
     * The request holds nothing, so the result depends only on the repository; a null is returned
     * unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<HatedFoodDomain>? {
        return iHatedFoodRepository.getHatedFoodsLocal()
    }

    class RequestValues : RegularUseCase.RequestValue
}
