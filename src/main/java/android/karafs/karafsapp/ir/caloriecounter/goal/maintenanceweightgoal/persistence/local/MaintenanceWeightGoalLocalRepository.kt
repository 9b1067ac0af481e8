/*
 * Implements the local goal repository by mapping domain goals to entities and calling the DAO
 * synchronously on the caller's thread. Most writes catch any exception and only log it under the
 * GOAL tag, so the caller never sees the failure. The two lookups report failures through the
 * listener's onError instead. Writes that come from the server or confirm a sync mark the entity's
 * status as SYNC before saving. Deleting all goals also clears the goal preferences, which are
 * held in a lazily built manager.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.util.MaintenanceWeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class MaintenanceWeightGoalLocalRepository(private val maintenanceDao: MaintenanceWeightGoalDao) :
    IMaintenanceWeightGoalLocalRepository {

    /**
     * Built on first access, which in this class happens only in deleteAllMaintenanceWeightGoals,
     * using the application-wide context.
     */
    private val maintenanceWeightGoalPreference by lazy {
        MaintenanceWeightGoalSharePrefManager(AppController.mContext)
    }

    /**
     * The entity keeps whatever status it has after mapping, and a goal with an existing key
     * replaces the stored row.
     */
    override fun createMaintenanceWeightGoal(maintenanceWeightGoal: MaintenanceWeightGoal) {
        try {
            maintenanceDao.createMaintenanceWeightGoal(
                MaintenanceWeightGoalLocalMapper.mapFromDomain(
                    maintenanceWeightGoal
                )
            )
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error creating maintenance goal")
        }
    }

    /**
     * There is no try/catch here, so a DAO failure reaches the caller, unlike in the other writes.
     */
    override fun upsertMaintenanceWeightGoalFromServer(maintenanceWeightGoal: MaintenanceWeightGoal) {
        val entity = MaintenanceWeightGoalLocalMapper.mapFromDomain(maintenanceWeightGoal)
        entity.status = ObjectStatus.SYNC
        maintenanceDao.createMaintenanceWeightGoal(entity)
    }

    override fun updateMaintenanceWeightGoalStatus(maintenanceWeightGoal: MaintenanceWeightGoal) {
        try {
            val entity = MaintenanceWeightGoalLocalMapper.mapFromDomain(maintenanceWeightGoal)
            entity.status = ObjectStatus.SYNC
            // The whole row is rewritten by key, so state and isDeleted also take the values from
            // the given goal, not just status.
            maintenanceDao.updateMaintenanceWeightGoalStatus(entity)
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error updating maintenance goal status")
        }
    }

    override fun getMaintenanceWeightGoalByStatus(
        listener: RequestListener<List<MaintenanceWeightGoal>>,
        status: ObjectStatus
    ) {
        try {
            // onSuccess runs inside the try, so an exception thrown by the listener itself is
            // caught and followed by onError.
            listener.onSuccess(
                maintenanceDao.getMaintenanceWeightGoalsByStatus(status)
                    .map { MaintenanceWeightGoalLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("error getting maintenance goals with status $status")
            Log.i("GOAL", "error getting maintenance goals with status $status")
        }
    }

    override fun getMaintenanceWeightGoalById(
        maintenanceWeightGoalId: String,
        listener: RequestListener<MaintenanceWeightGoal>
    ) {
        // Any exception from the lookup, the mapping or the listener is turned into an onError
        // call whose message names the id.
        try {
            listener.onSuccess(
                MaintenanceWeightGoalLocalMapper.mapToDomain(
                    maintenanceDao.getMaintenanceWeightGoalById(maintenanceWeightGoalId)
                )
            )
        } catch (e: Exception) {
            e.message
            listener.onError("error getting maintenance goal with id $maintenanceWeightGoalId")
            Log.i("GOAL", "error getting maintenance goal with id $maintenanceWeightGoalId")
        }
    }

    override fun cancelMaintenanceWeightGoal(id: String) {
        try {
            maintenanceDao.updateMaintenanceWeightGoalState(
                id,
                MaintenanceWeightGoalState.CANCELED
            )
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error updating maintenance goal state to cancel")
        }
    }

    override fun deleteAllMaintenanceWeightGoals() {
        try {
            // The table is cleared before the preferences, so if the delete throws, the
            // preferences are left intact.
            maintenanceDao.deleteAllMaintenanceWeightGoals()
            maintenanceWeightGoalPreference.clearMaintenanceWeightGoalPreference()
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error deleting all maintenance goals")
        }
    }
}
