/*
 * Saves a list of V2 food details through the food repository's insertV2Foods; the use case
 * returns Unit, so callers get no result back.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain

class UseCaseInsertV2FoodsInLocal(
    private val mFoodRepository: IFoodRepository
) : RegularUseCase<UseCaseInsertV2FoodsInLocal.RequestValues,Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        mFoodRepository.insertV2Foods(requestValues.foodList)
    }

    /**
     * Being a data class, two requests with equal lists compare equal.
     */
    data class RequestValues(val foodList: List<FoodDetailV2Domain>) : RegularUseCase.RequestValue
}
