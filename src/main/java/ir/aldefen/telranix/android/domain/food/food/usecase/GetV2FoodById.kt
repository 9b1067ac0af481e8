/*
 * Loads one V2 food with its facts and unit ratios by id.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1

class GetV2FoodById(private val mFoodRepository: IFoodRepository) :
    RegularUseCase<GetV2FoodById.RequestValues, FoodWithFactsAndUnitRatioDomainV1?>() {

    /**
     * Returns null when the repository has no such food. GetFoodIdByBarcode uses this same
     * repository method to check a barcode match.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): FoodWithFactsAndUnitRatioDomainV1? =
        mFoodRepository.getFoodV2ById(requestValues.id)

    data class RequestValues(val id: String) : RegularUseCase.RequestValue
}
