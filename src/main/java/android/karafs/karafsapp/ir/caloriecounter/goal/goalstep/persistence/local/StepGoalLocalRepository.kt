/*
 * Implements the local step-goal store on a Room DAO. Every call is wrapped in try/catch, so
 * database exceptions are logged instead of thrown. Reads report through the RequestListener
 * before the method returns, while writes give the caller no result. Sync status lives in the
 * entity: server copies are stored as SYNC, and updateStepGoalStatus lets the DAO choose SYNC or
 * EDIT. deleteAllStepGoals also clears the step-goal preferences.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.util.StepGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class StepGoalLocalRepository(private val stepGoalDao: StepGoalDao) : IStepGoalLocalRepository {

    /**
     * lazy defers reading AppController.mContext until deleteAllStepGoals first needs the
     * preferences.
     */
    private val stepGoalPreference by lazy {
        StepGoalSharePrefManager(AppController.mContext)
    }

    override fun getLastActiveGoalStep(listener: RequestListener<StepGoal>) {
        try {

            // Selects the row whose endDate is null, meaning one not yet edited or cancelled. This
            // local val shadows the stepGoalDao field inside the try block.
            val stepGoalDao = stepGoalDao.getLastActiveGoalStep()

            if (stepGoalDao != null) {

                val goal = StepGoalLocalMapper.mapToDomain(stepGoalDao)

                // A CANCELED goal is reported with the same error as having no row.
                when (goal.state) {
                    StepGoalState.CANCELED -> {
                        listener.onError("no active goal step")
                    }
                    else -> {
                        listener.onSuccess(goal)
                    }
                }
            } else {
                listener.onError("no active goal step")
                Log.i("GOAL", "no active goal step")
            }
        } catch (e: Exception) {
            e.message
            // Any exception, including a failed query, produces the same message, so callers
            // cannot tell it apart from an empty table.
            listener.onError("no active goal step")
            Log.i("GOAL", "no active goal step")
        }
    }

    override fun createStepGoal(stepGoal: StepGoal) {
        try {
            // The insert uses REPLACE, so an existing objectId is overwritten.
            stepGoalDao.createStepGoal(StepGoalLocalMapper.mapFromDomain(stepGoal))
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error creating step goal")
        }
    }

    override fun editStepGoal(id: String) {
        try {
            // Relies on the DAO defaults: endDate becomes now and state becomes EDITED. A synced
            // row turns EDIT for the next sync.
            stepGoalDao.editStepGoal(id)
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error editing step goal")
        }
    }

    override fun cancelStepGoal(id: String) {
        try {
            stepGoalDao.cancelStepGoal(id)
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error canceling step goal")
        }
    }

    override fun getStepGoalByStatus(
        listener: RequestListener<List<StepGoal>>,
        status: ObjectStatus
    ) {
        try {
            val stepGoalsEntity = stepGoalDao.getStepGoalsByStatus(status)
            val stepGoals = stepGoalsEntity.map { StepGoalLocalMapper.mapToDomain(it) }
            // An empty result still reaches onSuccess as an empty list, never null.
            listener.onSuccess(stepGoals.toMutableList())
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error getting step goals with status $status")
            listener.onError("error getting step goals with status $status")
        }
    }

    /**
     * Only the row's status is written: SYNC, or EDIT if the stored goal no longer matches this one.
     */
    override fun updateStepGoalStatus(stepGoal: StepGoal) {
        try {
            stepGoal.apply {
                // The mapper converts endDate to milliseconds so the DAO can compare it with the
                // stored column.
                StepGoalLocalMapper.mapFromDomain(this).apply {
                    stepGoalDao.updateStepGoalStatus(objectId, endDate, state, isDeleted)
                }
            }
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error updating step goal status")
        }
    }

    override fun upsertStepGoalFromServer(stepGoal: StepGoal) {
        try {
            stepGoal.apply {
                StepGoalLocalMapper.mapFromDomain(this).apply {
                    // This is set after mapping because the mapper passes no status. REPLACE then
                    // makes this an upsert that overwrites any local changes to that goal.
                    status = ObjectStatus.SYNC
                    stepGoalDao.createStepGoal(this)
                }
            }
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error upserting step goal")
        }
    }

    override fun deleteAllStepGoals() {
        try {
            stepGoalDao.deleteAllStepGoals()
            // The preferences are cleared only if the delete did not throw.
            stepGoalPreference.clearStepGoalPreference()
        } catch (e: Exception) {
            e.message
            Log.i("GOAL", "error deleting all step goals")
        }
    }
}
