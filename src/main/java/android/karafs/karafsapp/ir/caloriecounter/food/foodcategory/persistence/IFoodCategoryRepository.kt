/*
 * Contract for food category storage: one call writes a batch received from sync, and the other
 * hands back the stored list through a callback listener instead of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodCategoryRepository {
    fun syncFoodCategoryWithSyncData(list: List<FoodCategory>)

    fun getFoodCategoryList(listener: RequestListener<List<FoodCategory>>)
}
