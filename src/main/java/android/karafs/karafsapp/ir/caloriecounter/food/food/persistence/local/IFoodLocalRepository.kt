/*
 * Contract for local food storage, where reads report through a listener and writes return
 * nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IFoodLocalRepository {
    /**
     * With the default empty query, FoodLocalRepository returns all non-deleted foods.
     */
    fun getFoodListByQuery(
        listener: NewRequestListener<List<Food>>,
        query: String = ""
    )

    fun getFoodListByFoodIds(listener: NewRequestListener<List<Food>>, ids: List<String>)
    fun getAllFoods(listener: NewRequestListener<List<Food>>)
    fun upsertFoods(foods: List<Food>)
    fun createFoods(foods: List<Food>)
    fun getFoodNameById(listener: NewRequestListener<Food>, id: String)
}
