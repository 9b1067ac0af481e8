/*
 * Callback-based contract for sending maintenance weight goals to the server and fetching them
 * back, with each result or error message reported through the RequestListener passed in.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IMaintenanceWeightGoalRemoteRepository {

    fun postMaintenanceWeightGoal(listener: RequestListener<MaintenanceWeightGoal>, maintenanceWeightGoal: MaintenanceWeightGoal)
    
    fun getAllMaintenanceWeightGoal(listener: RequestListener<List<MaintenanceWeightGoal>>)

    fun putMaintenanceWeightGoal(listener: RequestListener<MaintenanceWeightGoal>, maintenanceWeightGoal: MaintenanceWeightGoal)

}
