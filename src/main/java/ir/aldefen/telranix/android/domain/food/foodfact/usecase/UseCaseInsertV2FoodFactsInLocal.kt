/*
 * Passes a list of version-two food facts straight to the repository's createFoodFactsV2 and
 * returns nothing.
 */
package ir.aldefen.telranix.android.domain.food.foodfact.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodfact.IFoodFactRepository
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

class UseCaseInsertV2FoodFactsInLocal constructor(private val mFoodFactRepository: IFoodFactRepository) :
    RegularUseCase<UseCaseInsertV2FoodFactsInLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // Nothing is caught here, so any exception from the repository reaches whatever invoked
        // executeUseCase.
        mFoodFactRepository.createFoodFactsV2(requestValues.foodFactList)
    }

    class RequestValues(val foodFactList: List<FoodFactV2Domain>) : RequestValue
}
