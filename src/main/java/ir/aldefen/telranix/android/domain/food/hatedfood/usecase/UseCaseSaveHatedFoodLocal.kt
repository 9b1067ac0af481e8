/*
 * Saves hated foods locally by passing the request's list to the repository's bulk insert, in the
 * RegularUseCase form.
 */
package ir.aldefen.telranix.android.domain.food.hatedfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

class UseCaseSaveHatedFoodLocal(
    private val iHatedFoodRepository: IHatedFoodRepository
) : RegularUseCase<UseCaseSaveHatedFoodLocal.RequestValues, List<Long>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<Long>? {
        return iHatedFoodRepository.insertHatedFoodsLocal(requestValues.hatedFoods)
    }

    /**
     * The list is fixed when the request is built, and an empty list is passed on without any
     * check.
     */
    class RequestValues(val hatedFoods: List<HatedFoodDomain>) : RegularUseCase.RequestValue
}
