package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

/**
 * Ids are plain strings. editWaterGoal accepts null and then does nothing.
 */
interface IWaterGoalRepository {
    fun createWaterGoal(waterGoal: WaterGoal)
    fun cancelWaterGoal(id: String)
    fun getLastActiveGoalWater(listener: RequestListener<WaterGoal?>)
    fun clearWaterGoals()
    fun syncWaterGoalWithSyncData(list: List<WaterGoal>)
    /**
     * The listener is called once, after every request has returned, or not at all.
     */
    fun syncToServer(listener: RequestListener<Void>)
    fun editWaterGoal(id: String?)
}
