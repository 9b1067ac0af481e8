/*
 * Use case that forwards category-to-food link pairs to the repository's
 * createFoodCategoryCrossRef.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain

class UseCaseInsertFoodCategoriesCrossRefInLocal(
    private val mFoodCategoryRepository: IFoodCategoryRepository
) : RegularUseCase<UseCaseInsertFoodCategoriesCrossRefInLocal.RequestValues, Unit>() {

    /**
     * Unlike SyncFoodCategories, this has no empty-list check, so an empty categoryList still
     * reaches the repository. The expression body returns the repository's Unit.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFoodCategoryRepository.createFoodCategoryCrossRef(requestValues.categoryList)

    /**
     * categoryList holds cross-reference pairs rather than FoodCategory objects.
     */
    data class RequestValues(
        val categoryList: List<FoodCategoryCrossRefDomain>
    ) : RequestValue
}
