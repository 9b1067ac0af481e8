/*
 * Declares the suspending operations that the food-category use cases call to count, list and sync
 * stored categories, clear them, and store links between categories and foods.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain

interface IFoodCategoryRepository {

    suspend fun getFoodCategoryCount(): Int?

    suspend fun getV2FoodCategoryCount(): Int?

    suspend fun getFoodCategoryList(): List<FoodCategory>?

    suspend fun syncFoodCategories(list: List<FoodCategory>)

    suspend fun deleteAllFoodCategory()

    /**
     * Each element pairs one category id with one food id.
     */
    suspend fun createFoodCategoryCrossRef(foodCategories: List<FoodCategoryCrossRefDomain>)
}
