/*
 * Callback-based contract for pushing food log creates and updates to the server; results and
 * errors arrive through the given RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodLogRemoteRepository {
    fun postFoodLog(requestListener: RequestListener<FoodLog>, foodLog: FoodLog)
    fun putFoodLog(requestListener: RequestListener<FoodLog>, foodLog: FoodLog)
}
