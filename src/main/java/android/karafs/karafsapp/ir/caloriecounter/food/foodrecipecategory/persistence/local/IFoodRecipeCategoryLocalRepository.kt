/*
 * The local storage contract used by FoodRecipeCategoryRepository, working on domain
 * FoodRecipeCategory values. Reads report through a RequestListener, and
 * upsertFoodRecipeCategories takes a list to store and returns nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodRecipeCategoryLocalRepository {

    fun getFoodRecipeCategoryList(requestListener: RequestListener<List<FoodRecipeCategory>>)

    fun getFoodRecipeCategoryListByQuery(requestListener: RequestListener<List<FoodRecipeCategory>>, query: String)

    fun upsertFoodRecipeCategories(foodRecipeCategories: List<FoodRecipeCategory>)

}
