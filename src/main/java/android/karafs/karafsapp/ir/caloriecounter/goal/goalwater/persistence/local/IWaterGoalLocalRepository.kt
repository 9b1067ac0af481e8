/*
 * Declares the local store of water goals. Writes return nothing, while reads deliver their result
 * through a RequestListener. getWaterGoalByStatus is how sync finds goals with a given
 * ObjectStatus, and updateWaterGoalStatus marks them afterwards.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IWaterGoalLocalRepository {
    fun createWaterGoal(waterGoal: WaterGoal)
    fun cancelWaterGoal(id: String)
    fun getLastActiveGoalWater(listener: RequestListener<WaterGoal?>)
    fun deleteAllWaterGoals()
    fun upsertWaterGoalFromServer(waterGoal: WaterGoal)
    fun getWaterGoalByStatus(listener: RequestListener<List<WaterGoal>?>, status: ObjectStatus)
    fun updateWaterGoalStatus(waterGoal: WaterGoal)
    fun editWaterGoal(objectId: String)
}
