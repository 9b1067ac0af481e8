/*
 * Local storage contract for food categories: the write accepts a nullable list, and the read
 * reports its result through a listener callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodCategoryLocalRepository {
    fun createFoodCategory(foodCategories: List<FoodCategory>?)

    fun getFoodCategoryList(listener: RequestListener<List<FoodCategory>>)
}
