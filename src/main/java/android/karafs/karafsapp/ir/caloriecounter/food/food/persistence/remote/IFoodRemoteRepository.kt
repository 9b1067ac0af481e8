/*
 * Contract for fetching all foods from the server, handed to the listener as a domain Food list.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IFoodRemoteRepository {

    fun getAllFoods(listener: NewRequestListener<List<Food>>)

}
