/*
 * Callback-based contract for sending a water goal to the server, either creating it or updating
 * it, with the outcome reported through the given listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IWaterGoalRemoteRepository{

    fun postWaterGoal(listener: RequestListener<WaterGoal>, waterGoal: WaterGoal)
    fun putWaterGoal(listener: RequestListener<WaterGoal>, waterGoal: WaterGoal)
}
