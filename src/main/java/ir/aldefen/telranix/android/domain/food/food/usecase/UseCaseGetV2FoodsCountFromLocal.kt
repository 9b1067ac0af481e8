/*
 * Counts the V2 foods stored locally.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository

class UseCaseGetV2FoodsCountFromLocal(private val mFoodRepository: IFoodRepository) : RegularUseCase<UseCaseGetV2FoodsCountFromLocal.RequestValues, Int>() {

    class RequestValues : RegularUseCase.RequestValue

    /**
     * A null count from the repository becomes 0, so callers always get an Int but cannot tell a
     * null count from zero foods.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Int = mFoodRepository.getV2FoodCount() ?: 0

}
