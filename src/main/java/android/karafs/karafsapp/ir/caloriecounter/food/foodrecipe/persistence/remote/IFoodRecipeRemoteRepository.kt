/*
 * Contract for fetching server food recipes, delivering the list or an error message through a
 * RequestListener callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodRecipeRemoteRepository {
    fun getFoodRecipeList(requestListener: RequestListener<List<FoodRecipe?>?>)
}
