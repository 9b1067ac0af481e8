/*
 * Asks the food repository for V2 food details, passing an updatedAt timestamp, and returns its
 * BaseResult of a food list or String unchanged.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain

class UseCaseGetV2FoodsFromServer(
    private val dataRepository: IFoodRepository
) :
    RegularUseCase<UseCaseGetV2FoodsFromServer.RequestValues, BaseResult<List<FoodDetailV2Domain>, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<FoodDetailV2Domain>, String> {
        // No mapping or error handling happens here; the repository's result goes straight back.
        return dataRepository.getV2Foods(requestValues.updatedAt)
    }

    class RequestValues(val updatedAt: Long) : RegularUseCase.RequestValue

}
