/*
 * Wraps the change-weight goal DAO in synchronous calls that map between domain models and
 * entities and answer through listeners. Writes that mark a goal as synced set status to SYNC on
 * the mapped entity before saving, since the mapper leaves status out. Reads by status feed the
 * sync passes in ChangeWeightGoalRepository, which write each accepted goal back through
 * updateChangeWeightGoalStatus. Clearing goals also clears the goal preferences held by
 * ChangeWeightGoalSharePrefManager.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.util.ChangeWeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

/**
 * Every call catches exceptions and only logs them. Only getChangeWeightGoalByStatus and
 * getChangeWeightGoalById report a failure to their listener; the other listeners simply get no callback.
 */
class ChangeWeightGoalLocalRepository(private val changeWeightGoalDao: ChangeWeightGoalDao) :
    IChangeWeightGoalLocalRepository {
    /**
     * Built on first use from the application-wide context; here that first use can only be
     * deleteAllChangeWeightGoals.
     */
    private val changeWeightGoalPreference: ChangeWeightGoalSharePrefManager by lazy {
        ChangeWeightGoalSharePrefManager(AppController.mContext)
    }

    /**
     * Inserts or replaces the row, with the entity's default status because none is set here.
     */
    override fun createChangeWeightGoal(changeWeightGoal: ChangeWeightGoal) {
        try {
            changeWeightGoalDao.createChangeWeightGoal(
                ChangeWeightGoalLocalMapper.mapFromDomain(
                    changeWeightGoal
                )
            )
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "no related message")
        }
    }

    override fun editChangeWeightGoal(id: String) {
        try {
            changeWeightGoalDao.editChangeWeightGoalState(id, ChangeWeightGoalState.EDITED)
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "error changing goal state to edited")
        }
    }

    override fun cancelChangeWeightGoal(id: String) {
        try {
            changeWeightGoalDao.editChangeWeightGoalState(id, ChangeWeightGoalState.CANCELED)
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "error changing goal state to cancel")
        }
    }

    override fun getChangeWeightGoalById(listener: RequestListener<ChangeWeightGoal?>, id: String) {
        try {
            // If the lookup or mapping throws, the listener gets onError.
            listener.onSuccess(ChangeWeightGoalLocalMapper.mapToDomain(changeWeightGoalDao.getChangeWeightGoalById(id)))
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "result getChangeWeightGoalById is null")
            listener.onError(exception.message ?: "result getChangeWeightGoalById is null")
        }
    }

    /**
     * The whole row is rewritten from the domain model, so any column the mapper does not fill
     * takes the entity default; status is then forced to SYNC.
     */
    override fun updateChangeWeightGoalStatus(changeGoalWeight: ChangeWeightGoal) {
        try {
            val changeWeightGoalEntity = ChangeWeightGoalLocalMapper.mapFromDomain(changeGoalWeight)
            changeWeightGoalEntity.status = ObjectStatus.SYNC
            changeWeightGoalDao.updateChangeWeightGoalStatus(changeWeightGoalEntity)
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "error updating change weight goal")
        }
    }

    /**
     * Same write as createChangeWeightGoal but with status SYNC, so a server copy replaces any
     * local row with the same key and is not sent back by syncToServer.
     */
    override fun upsertChangeWeightGoalFromServer(changeWeightGoal: ChangeWeightGoal) {
        try {
            val changeWeightGoalEntity = ChangeWeightGoalLocalMapper.mapFromDomain(changeWeightGoal)
            changeWeightGoalEntity.status = ObjectStatus.SYNC
            changeWeightGoalDao.createChangeWeightGoal(changeWeightGoalEntity)

        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "error upserting change weight goal")
        }
    }

    /**
     * The preference is cleared only after the table delete succeeds; if the delete throws, it is
     * skipped.
     */
    override fun deleteAllChangeWeightGoals() {
        try {
            changeWeightGoalDao.deleteAllChangeWeightGoals()
            changeWeightGoalPreference.clearChangeWeightGoalPreference()
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "error deleting all change weight goals")
        }
    }

    /**
     * An exception from the DAO, the mapping or the listener's own onSuccess lands in the catch.
     * The listener can therefore get onError after its onSuccess has started, and the exception
     * itself is not logged.
     */
    override fun getChangeWeightGoalByStatus(
        listener: RequestListener<List<ChangeWeightGoal>>,
        status: ObjectStatus
    ) {
        try {
            listener.onSuccess(changeWeightGoalDao.getChangeWeightGoalsByStatus(status)
                .map { ChangeWeightGoalLocalMapper.mapToDomain(it) })
        } catch (exception: Exception) {
            listener.onError("result getChangeWeightGoalByStatus is null")
        }

    }

    /**
     * onSuccess(Unit) comes after the update, so it is never sent when the update throws.
     */
    override fun editChangeWeightGoalState(
        id: String,
        state: ChangeWeightGoalState,
        listener: RequestListener<Unit>
    ) {
        try {
            changeWeightGoalDao.editChangeWeightGoalState(id, state)
            listener.onSuccess(Unit)
        } catch (exception: Exception) {
            Log.e("GOAL", exception.message ?: "error changing goal state")
        }
    }
}
