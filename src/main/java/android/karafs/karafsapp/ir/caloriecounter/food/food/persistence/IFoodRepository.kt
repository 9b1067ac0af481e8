/*
 * Declares the food lookups and the sync write; every read returns its result through a
 * NewRequestListener rather than a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IFoodRepository {
    fun getAllFoods(listener: NewRequestListener<List<Food>>)
    fun getFoodById(listener: NewRequestListener<Food>, id: String)
    fun syncFoodWithSyncData(list: List<Food>)
    /**
     * query defaults to an empty string when a caller leaves it out.
     */
    fun getFoodListByQuery(listener: NewRequestListener<List<Food>>, query: String = "")
    fun getFoodListByFoodIds(listener: NewRequestListener<List<Food>>, ids: List<String>)
}
