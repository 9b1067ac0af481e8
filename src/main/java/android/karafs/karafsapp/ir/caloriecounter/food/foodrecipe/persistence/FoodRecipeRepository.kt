/*
 * Exposes food recipe storage to callers by passing every call to the local repository given in
 * the constructor. Each read wraps the caller's listener in an anonymous RequestListener that
 * relays onError and onSuccess unchanged, so both results and messages come from the local layer.
 * No thread is switched here, so the work runs on whichever thread makes the call. Writing goes
 * the other way: a sync list is handed straight to the local upsert.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.IFoodRecipeLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class FoodRecipeRepository(private val mFoodRecipeLocalRepository: IFoodRecipeLocalRepository) :
    IFoodRecipeRepository {

    /**
     * A null list is ignored, while an empty list still reaches the local upsert. Failures inside
     * the upsert are not reported back to the caller.
     */
    override fun syncFoodRecipeWithSyncData(list: List<FoodRecipe>?) {
        list?.let {
            mFoodRecipeLocalRepository.upsertFoodRecipes(list)
        }
    }

    override fun getFoodRecipeList(listener: RequestListener<List<FoodRecipe>>) {
        // Each callback forwards the response or message exactly as received, so the outer
        // listener sees what the local layer produced.
        mFoodRecipeLocalRepository.getFoodRecipeList(object : RequestListener<List<FoodRecipe>> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<FoodRecipe>) {
                listener.onSuccess(response)
            }
        })
    }

    override fun getFoodRecipeById(listener: RequestListener<FoodRecipe?>, foodRecipeId: String) {
        // The id is passed after the wrapper, which matches the local method's parameter order.
        mFoodRecipeLocalRepository.getFoodRecipeById(object : RequestListener<FoodRecipe?> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: FoodRecipe?) {
                listener.onSuccess(response)
            }

        }, foodRecipeId)
    }

    override fun getFoodRecipeListByQuery(
        listener: RequestListener<List<FoodRecipe>>,
        query: String
    ) {
        // The query is passed on unchanged, so any LIKE wildcards must already be in it.
        mFoodRecipeLocalRepository.getFoodRecipeListByQuery(object :
            RequestListener<List<FoodRecipe>> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<FoodRecipe>) {
                listener.onSuccess(response)
            }
        }, query)
    }
}
