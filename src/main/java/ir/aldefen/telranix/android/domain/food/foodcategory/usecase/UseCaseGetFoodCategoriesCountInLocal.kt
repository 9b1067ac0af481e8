/*
 * Use case that returns the repository's getFoodCategoryCount result as is, including null.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository

class UseCaseGetFoodCategoriesCountInLocal(
    private val mFoodCategoryRepository: IFoodCategoryRepository
) : RegularUseCase<UseCaseGetFoodCategoriesCountInLocal.RequestValues, Int?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Int? {
        return mFoodCategoryRepository.getFoodCategoryCount()
    }

    /**
     * Empty request, because this use case takes no input.
     */
    class RequestValues : RegularUseCase.RequestValue
}
