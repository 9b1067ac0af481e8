/*
 * Runs a text search over the V2 foods by passing the query string unchanged to the repository, so
 * trimming and empty-query handling happen there.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.Food

class GetFoodListByQuery(private val mFoodRepository: IFoodRepository) : RegularUseCase<GetFoodListByQuery.RequestValues, List<Food>?>() {

    data class RequestValues(val query: String) : RegularUseCase.RequestValue

    /**
     * A null from the repository reaches the caller as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<Food>? = mFoodRepository.getV2FoodListByQuery(requestValues.query)
}
