/*
 * Contract for food-unit access: reads deliver a FoodUnit or a list through RequestListener
 * callbacks, and syncFoodUnitWithSyncData stores a batch without reporting any result to the
 * caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodUnitRepository{
    fun getFoodUnitById(listener: RequestListener<FoodUnit>,foodUnitId:String)
    fun getFoodUnitList(listener: RequestListener<List<FoodUnit>>)
    fun syncFoodUnitWithSyncData(list: List<FoodUnit>)
    fun getFoodUnitByIds(listener: RequestListener<List<FoodUnit>>,foodUnitIds:List<String>)
}
