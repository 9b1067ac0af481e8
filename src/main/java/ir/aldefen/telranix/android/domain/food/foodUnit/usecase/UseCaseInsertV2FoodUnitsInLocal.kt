/*
 * Stores a batch of FoodUnitV2 records through createFoodUnitListV2 and returns its nullable
 * Boolean result to the caller untouched.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

class UseCaseInsertV2FoodUnitsInLocal(
    private val mFoodUnitRepository: IFoodUnitRepository,
) : RegularUseCase<UseCaseInsertV2FoodUnitsInLocal.RequestValues, Boolean?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Boolean? {
        return mFoodUnitRepository.createFoodUnitListV2(requestValues.foodUnitList)
    }

    /**
     * The field holds the caller's own MutableList object, so the repository receives that same
     * instance.
     */
    class RequestValues(
        val foodUnitList: MutableList<FoodUnitV2>,
    ) : RequestValue
}
