/*
 * Returns the repository's food unit list unchanged, null included.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit

class GetV2FoodUnits (
    private val mFoodUnitRepository: IFoodUnitRepository
) : RegularUseCase<GetV2FoodUnits.RequestValues, MutableList<FoodUnit>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): MutableList<FoodUnit>? {
        return mFoodUnitRepository.getVFoodUnitList()
    }

    /**
     * Carries no data because getVFoodUnitList takes no arguments.
     */
    class RequestValues : RequestValue
}
