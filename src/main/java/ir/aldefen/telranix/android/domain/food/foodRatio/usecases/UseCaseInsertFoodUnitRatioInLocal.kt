/*
 * Wraps the food unit ratio insert as a use case: callers put the ratios in RequestValues, and
 * executeUseCase hands that list straight to createFoodUnitRatioList.
 */
package ir.aldefen.telranix.android.domain.food.foodRatio.usecases

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodRatio.IFoodUnitRatioRepository
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain

class UseCaseInsertFoodUnitRatioInLocal (
    private val mFoodUnitRatioRepository: IFoodUnitRatioRepository
): RegularUseCase<UseCaseInsertFoodUnitRatioInLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit {
        // No filtering or empty-list check happens here, so an empty list reaches the repository
        // as is.
        return mFoodUnitRatioRepository.createFoodUnitRatioList(requestValues.foodUnitRatioList)
    }

    class RequestValues(
        val foodUnitRatioList: List<FoodUnitRatioDomain>
    ): RequestValue
}
