/*
 * Contract for fetching food facts from the server; the listener receives a domain list or an
 * error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodFactRemoteRepository {
    fun getFoodFact( listener: RequestListener<List<FoodFact>>)

}
