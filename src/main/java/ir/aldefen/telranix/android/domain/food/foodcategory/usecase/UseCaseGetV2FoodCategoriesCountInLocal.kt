/*
 * Use case that returns the repository's getV2FoodCategoryCount result unchanged, kept apart from
 * the plain count in UseCaseGetFoodCategoriesCountInLocal.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository

class UseCaseGetV2FoodCategoriesCountInLocal(
    private val mFoodCategoryRepository: IFoodCategoryRepository
) : RegularUseCase<UseCaseGetV2FoodCategoriesCountInLocal.RequestValues, Int?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Int? {
        return mFoodCategoryRepository.getV2FoodCategoryCount()
    }

    /**
     * Empty request, because no input is needed.
     */
    class RequestValues : RegularUseCase.RequestValue
}
