/*
 * Use case that returns every stored food category by passing the call straight to the
 * repository's getFoodCategoryList and returning its result unchanged, including null.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory

class GetAllFoodCategory(
    private val mFoodCategoryRepository: IFoodCategoryRepository
) : RegularUseCase<GetAllFoodCategory.RequestValues, List<FoodCategory>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodCategory>? {
        return mFoodCategoryRepository.getFoodCategoryList()
    }

    /**
     * Carries no data and serves only as the request type that RegularUseCase requires.
     */
    class RequestValues : RegularUseCase.RequestValue
}
