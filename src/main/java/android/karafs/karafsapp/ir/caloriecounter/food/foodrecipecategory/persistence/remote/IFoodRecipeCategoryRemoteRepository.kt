package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

/**
 * Is used for foodRecipeCategory query from the remote server.
 */
interface IFoodRecipeCategoryRemoteRepository {
    /**
     * The mapped list or an error message is delivered through requestListener rather than
     * returned.
     */
    fun getFoodRecipeCategoryList(requestListener: RequestListener<List<FoodRecipeCategory>>)
}
