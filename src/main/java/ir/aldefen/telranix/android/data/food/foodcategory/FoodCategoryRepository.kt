/*
 * Forwards every domain food category call to the local repository without any logic of its own.
 * Reads and counts come back null when the local layer catches an error, and writes report nothing
 * back. Replacing stored categories needs deleteAllFoodCategory before syncFoodCategories, because
 * syncing only inserts.
 */
package ir.aldefen.telranix.android.data.food.foodcategory

import ir.aldefen.telranix.android.data.food.foodcategory.local.IFoodCategoryLocalRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain

class FoodCategoryRepository(private val mFoodCategoryLocalRepository: IFoodCategoryLocalRepository): IFoodCategoryRepository {
    /**
     * Only inserts the mapped list, so rows already stored stay unless deleteAllFoodCategory was
     * called first.
     */
    override suspend fun syncFoodCategories(list: List<ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory>) {
        return mFoodCategoryLocalRepository.createFoodCategory(list)
    }

    override suspend fun getFoodCategoryList(): MutableList<FoodCategory>? {
        return mFoodCategoryLocalRepository.getFoodCategoryList()
    }

    override suspend fun createFoodCategoryCrossRef(foodCategories: List<FoodCategoryCrossRefDomain>){
        // Copies the list because the local interface takes a MutableList.
        return mFoodCategoryLocalRepository.createFoodCategoryCrossRef(foodCategories.toMutableList())
    }

    /**
     * Counts cross-reference rows, not category rows.
     */
    override suspend fun getV2FoodCategoryCount(): Int? {
        return mFoodCategoryLocalRepository.getV2FoodCategoryCount()
    }

    override suspend fun getFoodCategoryCount(): Int?{
        return mFoodCategoryLocalRepository.getFoodCategoryCount()
    }

    override suspend fun deleteAllFoodCategory(){
        return mFoodCategoryLocalRepository.deleteAllFoodCategory()
    }
}
