/*
 * The storage-level contract for food recipe category rows, extending GeneralDao. It works on
 * FoodRecipeCategoryEntity values, and the local repository converts these to and from the domain
 * model.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.model.FoodRecipeCategoryEntity

interface FoodRecipeCategoryDao : GeneralDao {

    fun getFoodRecipeCategoryList(): List<FoodRecipeCategoryEntity>

    fun getFoodRecipeCategoryListByQuery(query: String): List<FoodRecipeCategoryEntity>

    fun upsertFoodRecipeCategories(foodRecipeCategories: List<FoodRecipeCategoryEntity>)

}
