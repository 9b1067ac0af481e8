/*
 * Batch form of GetV2FoodById: loads the V2 food records with their facts and unit ratios for a
 * list of ids in one repository call.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1

class GetV2FoodsWithDataByIds(private val mFoodRepository: IFoodRepository) :
    RegularUseCase<GetV2FoodsWithDataByIds.RequestValues, List<FoodWithFactsAndUnitRatioDomainV1>?>() {

    /**
     * The id list is passed unchanged, and a null result from the repository is returned as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodWithFactsAndUnitRatioDomainV1>? =
        mFoodRepository.getV2FoodWithFactsAndUnitRatiosByIds(requestValues.ids)

    data class RequestValues(val ids: List<String>) : RegularUseCase.RequestValue
}
