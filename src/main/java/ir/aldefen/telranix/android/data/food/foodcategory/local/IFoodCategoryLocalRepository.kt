/*
 * Contract for the local food category store that the domain repository delegates to. Nullable
 * results signal a failed read, and the Unit writes report no failure.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain

interface IFoodCategoryLocalRepository {
    suspend fun createFoodCategory(foodCategories: List<FoodCategory>)
    suspend fun getFoodCategoryList(): MutableList<FoodCategory>?
    suspend fun createFoodCategoryCrossRef(foodCategories: MutableList<FoodCategoryCrossRefDomain>)
    suspend fun getV2FoodCategoryCount(): Int?
    suspend fun getFoodCategoryCount(): Int?
    suspend fun deleteAllFoodCategory()
}
