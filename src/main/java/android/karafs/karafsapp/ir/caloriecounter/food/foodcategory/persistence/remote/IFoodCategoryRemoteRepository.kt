/*
 * Contract for fetching food categories from the server, which delivers a domain list or an error
 * message through the listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodCategoryRemoteRepository {
    fun getFoodCategoryList(listener: RequestListener<List<FoodCategory>>)
}
