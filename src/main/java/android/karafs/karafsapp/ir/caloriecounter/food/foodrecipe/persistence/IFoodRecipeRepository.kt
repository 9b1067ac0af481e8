/*
 * Declares the recipe operations the rest of the app calls: one write that takes a sync list, and
 * three reads that report through a RequestListener instead of returning values.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodRecipeRepository {

    fun syncFoodRecipeWithSyncData(list: List<FoodRecipe>?)

    fun getFoodRecipeList(listener: RequestListener<List<FoodRecipe>>)

    fun getFoodRecipeById(listener: RequestListener<FoodRecipe?>, foodRecipeId: String)

    fun getFoodRecipeListByQuery(listener: RequestListener<List<FoodRecipe>>, query: String)

}
