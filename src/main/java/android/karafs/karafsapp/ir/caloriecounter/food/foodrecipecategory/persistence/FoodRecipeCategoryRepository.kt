/*
 * Gives callers food recipe category data by passing every call to the local repository it is
 * built with. Each read wraps the caller's listener in a new listener that passes the success list
 * and error string through unchanged. Sync data goes straight to the store as an upsert. The local
 * repository shown answers before it returns, so results arrive on the calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.IFoodRecipeCategoryLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class FoodRecipeCategoryRepository(private val mFoodRecipeLocalRepository: IFoodRecipeCategoryLocalRepository) :
        IFoodRecipeCategoryRepository {

    override fun getFoodRecipeCategoryList(listener: RequestListener<List<FoodRecipeCategory>>) {

        // An empty list from the store still arrives through onSuccess, not onError.
        mFoodRecipeLocalRepository.getFoodRecipeCategoryList(object : RequestListener<List<FoodRecipeCategory>> {
            override fun onSuccess(result: List<FoodRecipeCategory>) {
                listener.onSuccess(result)
            }

            override fun onError(error: String) {
                listener.onError(error)
            }

        })
    }

    override fun getFoodRecipeCategoryListByQuery(listener: RequestListener<List<FoodRecipeCategory>>, query: String) {

        mFoodRecipeLocalRepository.getFoodRecipeCategoryListByQuery(object : RequestListener<List<FoodRecipeCategory>> {
            override fun onSuccess(result: List<FoodRecipeCategory>) {
                listener.onSuccess(result)
            }

            override fun onError(error: String) {
                listener.onError(error)
            }

        }, query)
    }

    /**
     * Returns nothing and reports no failure, because the local repository shown catches write
     * exceptions and only logs them.
     */
    override fun syncFoodRecipeCategoryWithSyncData(list: List<FoodRecipeCategory>) {
        mFoodRecipeLocalRepository.upsertFoodRecipeCategories(list)
    }

}
