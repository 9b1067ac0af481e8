/*
 * Declares the contract callers use for maintenance weight goals. Reads and both sync directions
 * report through RequestListener callbacks, while writes, cancel and clear return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IMaintenanceWeightGoalRepository {
    fun createMaintenanceWeightGoal(maintenanceWeightGoal: MaintenanceWeightGoal)

    /**
     * The implementation stores this goal through the same from-server upsert used by sync, not
     * through the plain local create.
     */
    fun createMaintenanceWeightGoalSynced(maintenanceWeightGoal: MaintenanceWeightGoal)

    fun clearMaintenanceWeightGoals()

    fun getMaintenanceWeightGoalById(maintenanceWeightGoalId: String, listener: RequestListener<MaintenanceWeightGoal>)

    fun cancelMaintenanceWeightGoal(id: String)

    fun syncFromServer(listener: RequestListener<List<MaintenanceWeightGoal>>)

    fun syncMaintenanceWeightGoalWithSyncData(list: List<MaintenanceWeightGoal>)

    fun syncToServer(listener: RequestListener<Void>)
}
