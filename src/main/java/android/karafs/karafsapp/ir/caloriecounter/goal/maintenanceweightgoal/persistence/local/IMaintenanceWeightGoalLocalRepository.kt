/*
 * Contract for the local store of maintenance weight goals. It covers creating, upserting server
 * copies, updating status, cancelling and bulk deleting goals, and two lookups that deliver their
 * result through a RequestListener instead of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IMaintenanceWeightGoalLocalRepository {

    fun createMaintenanceWeightGoal(maintenanceWeightGoal: MaintenanceWeightGoal)

    fun upsertMaintenanceWeightGoalFromServer(maintenanceWeightGoal: MaintenanceWeightGoal)

    fun updateMaintenanceWeightGoalStatus(maintenanceWeightGoal: MaintenanceWeightGoal)

    /**
     * Hands every goal whose stored status equals the given value to the listener.
     */
    fun getMaintenanceWeightGoalByStatus(
        listener: RequestListener<List<MaintenanceWeightGoal>>,
        status: ObjectStatus
    )

    fun getMaintenanceWeightGoalById(
        maintenanceWeightGoalId: String,
        listener: RequestListener<MaintenanceWeightGoal>
    )

    fun cancelMaintenanceWeightGoal(id: String)

    fun deleteAllMaintenanceWeightGoals()
}
