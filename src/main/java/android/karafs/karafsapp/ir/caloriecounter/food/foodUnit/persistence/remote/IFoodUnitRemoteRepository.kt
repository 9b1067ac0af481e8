/*
 * Contract for fetching food units from the server, handed to the listener as a domain FoodUnit
 * list.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodUnitRemoteRepository {
    fun getFoodUnit(listener: RequestListener<List<FoodUnit>>)
}
