/*
 * The contract the rest of the app uses for food recipe categories: two reads that answer through
 * a RequestListener callback, and a write that stores synced categories and returns nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodRecipeCategoryRepository {

    fun getFoodRecipeCategoryList(listener: RequestListener<List<FoodRecipeCategory>>)

    fun getFoodRecipeCategoryListByQuery(listener: RequestListener<List<FoodRecipeCategory>>, query: String)

    fun syncFoodRecipeCategoryWithSyncData(list: List<FoodRecipeCategory>)

}
