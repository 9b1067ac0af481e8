/*
 * Use case that hands a list of food categories to the repository's syncFoodCategories, but only
 * when there is something to sync.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory

class SyncFoodCategories(private val mFoodCategoryRepository: IFoodCategoryRepository) :
    RegularUseCase<SyncFoodCategories.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // A null list and an empty list both return early, so the repository only sees non-empty
        // lists. The check also smart-casts categoryList to non-null for the call below.
        if (requestValues.categoryList.isNullOrEmpty()) {
            return
        }
        return mFoodCategoryRepository.syncFoodCategories(requestValues.categoryList)
    }

    data class RequestValues(
        val categoryList: List<FoodCategory>?
    ) : RequestValue
}
