/*
 * Declares the food fact data-access contract used above the local layer. Single facts are looked
 * up by id or by a food and unit pair, lists are looked up by food ids or fact ids, and sync data
 * is written from a nullable list.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodFactRepository {
    fun getFoodFactByFoodIdUnitId(listener: RequestListener<FoodFact>, foodId: String, unitId: String)
    fun getFoodFactById(listener: RequestListener<FoodFact>, id: String)
    fun getFoodFactsByFoodIds(listener: RequestListener<List<FoodFact>>, foodIds: List<String>)
    fun getFoodFactsByFactIds(listener: RequestListener<List<FoodFact>>, factIds: List<String>)
    fun getFoodFact(listener: RequestListener<List<FoodFact>>)
    fun getFoodFactsByFoodId(listener: RequestListener<List<FoodFact>>, query: String)
    fun syncFoodFactWithSyncData(foodFacts: List<FoodFact>?)

}
