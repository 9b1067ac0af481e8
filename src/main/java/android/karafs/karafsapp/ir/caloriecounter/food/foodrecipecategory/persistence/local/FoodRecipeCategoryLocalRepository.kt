/*
 * Runs food recipe category reads and writes against the DAO, mapping each item to or from the
 * domain model with FoodRecipeCategoryLocalMapper. Reads call the listener before returning:
 * onSuccess with the mapped list, or onError with a fixed message if the DAO or the mapping
 * throws. Writes map the list and upsert it, and log any exception instead of passing it on.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class FoodRecipeCategoryLocalRepository(private val foodRecipeCategoryDao: FoodRecipeCategoryDao) :
        IFoodRecipeCategoryLocalRepository {


    override fun getFoodRecipeCategoryList(requestListener: RequestListener<List<FoodRecipeCategory>>) {
        try {
            requestListener.onSuccess(foodRecipeCategoryDao.getFoodRecipeCategoryList().map {
                FoodRecipeCategoryLocalMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            e.message
            // The error string names only the method, and the exception's own message is not
            // passed to the listener.
            requestListener.onError("result getFoodRecipeCategoryList failed")
        }
    }

    override fun getFoodRecipeCategoryListByQuery(requestListener: RequestListener<List<FoodRecipeCategory>>, query: String) {
        try {
            requestListener.onSuccess(foodRecipeCategoryDao.getFoodRecipeCategoryListByQuery(query).map {
                FoodRecipeCategoryLocalMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            e.message
            requestListener.onError("result getFoodRecipeCategoryListByQuery failed")
        }
    }

    override fun upsertFoodRecipeCategories(foodRecipeCategories: List<FoodRecipeCategory>) {
        try {
            foodRecipeCategoryDao.upsertFoodRecipeCategories(foodRecipeCategories
                    .map { FoodRecipeCategoryLocalMapper.mapFromDomain(it) }
            )
        } catch (e: Exception) {
            // A null exception message is replaced, so Log.e always gets a non-null string.
            Log.e("FOOD RECIPE", e.message ?: "no related message")
        }
    }


}
