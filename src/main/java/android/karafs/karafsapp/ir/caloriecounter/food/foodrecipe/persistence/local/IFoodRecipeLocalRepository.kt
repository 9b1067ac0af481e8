/*
 * Declares the storage operations that the recipe repository relies on: a batch upsert of domain
 * recipes, and three reads that deliver their results or an error message through a
 * RequestListener instead of returning them.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodRecipeLocalRepository {

    fun upsertFoodRecipes(foodRecipes: List<FoodRecipe>)

    fun getFoodRecipeList(requestListener: RequestListener<List<FoodRecipe>>)

    fun getFoodRecipeById(requestListener: RequestListener<FoodRecipe?>, foodRecipeId: String)

    fun getFoodRecipeListByQuery(requestListener: RequestListener<List<FoodRecipe>>, query: String)
}
