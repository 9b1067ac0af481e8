/*
 * Fetches the V2 foods for a list of ids by passing the ids straight to the repository.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.Food

class GetFoodListByIds(private val mFoodRepository: IFoodRepository) : RegularUseCase<GetFoodListByIds.RequestValues, List<Food>?>() {

    data class RequestValues(val ids: List<String>) : RegularUseCase.RequestValue

    /**
     * Order, duplicates and ids with no match follow the repository's behaviour, and a null result
     * is passed back unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<Food>? = mFoodRepository.getV2FoodListByFoodIds(requestValues.ids)
}
