/*
 * Carries out recipe storage against the Room DAO and translates between domain models and
 * entities with FoodRecipeLocalMapper. Each read runs the query and the mapping inside a try and
 * hands the result to onSuccess. If any exception is thrown, the read calls onError with a fixed
 * message that names the method. A write maps the whole list first, then inserts it in one DAO
 * call, and logs and swallows any failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.FoodRecipeEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class FoodRecipeLocalRepository(private val foodRecipeDao: FoodRecipeDao) :
    IFoodRecipeLocalRepository {

    override fun upsertFoodRecipes(foodRecipes: List<FoodRecipe>) {
        // Inside with, the DAO is the receiver, so the unqualified upsertFoodRecipes below calls
        // the DAO's method and not this one.
        with(foodRecipeDao) {
            try {
                // Every item is mapped before the insert, so if a mapping throws, nothing from
                // this batch is written.
                val list = mutableListOf<FoodRecipeEntity>()
                foodRecipes.forEach {
                    list.add(
                        FoodRecipeLocalMapper.mapFromDomain(it)
                    )
                }
                upsertFoodRecipes(list)
            } catch (e: java.lang.Exception) {
                Log.e("FOOD RECIPE", e.message ?: "no related message")
            }
        }
    }

    override fun getFoodRecipeList(requestListener: RequestListener<List<FoodRecipe>>) {
        with(foodRecipeDao) {
            try {
                // onSuccess is called inside the try, so an exception thrown by the listener
                // itself is also caught and followed by onError.
                requestListener.onSuccess(getFoodRecipeList().map {
                    FoodRecipeLocalMapper.mapToDomain(it)
                })
            } catch (e: java.lang.Exception) {
                Log.e("FOOD RECIPE", e.message ?: "no error message")
                requestListener.onError("result getFoodRecipeList failed")
            }
        }
    }

    override fun getFoodRecipeById(
        requestListener: RequestListener<FoodRecipe?>,
        foodRecipeId: String
    ) {
        with(foodRecipeDao) {
            try {
                requestListener.onSuccess(
                    getFoodRecipeById(foodRecipeId)
                        .let { FoodRecipeLocalMapper.mapToDomain(it) })
            } catch (e: java.lang.Exception) {
                e.message
                requestListener.onError("result getFoodRecipeById failed")
            }
        }
    }

    override fun getFoodRecipeListByQuery(
        requestListener: RequestListener<List<FoodRecipe>>,
        query: String
    ) {
        with(foodRecipeDao) {
            try {
                // The query reaches the DAO unchanged, so matching follows the LIKE pattern
                // exactly as the caller built it.
                requestListener.onSuccess(
                    getFoodRecipeListByQuery(query).map { FoodRecipeLocalMapper.mapToDomain(it) }
                )
            } catch (e: java.lang.Exception) {
                e.message
                requestListener.onError("result getFoodRecipeListByQuery failed")
            }
        }
    }
}
