/*
 * Local storage contract for food units; reads answer through RequestListener callbacks, and
 * createFoodUnitList stores a batch without returning a result or error to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodUnitLocalRepository{
    fun getFoodUnitById(listener: RequestListener<FoodUnit>,foodUnitId:String)
    fun getFoodUnitList(listener: RequestListener<List<FoodUnit>>)
    fun getFoodUnitByIds(listener: RequestListener<List<FoodUnit>>,foodUnitIds:List<String>)
    fun createFoodUnitList(foodUnitList: List<FoodUnit>)
}
