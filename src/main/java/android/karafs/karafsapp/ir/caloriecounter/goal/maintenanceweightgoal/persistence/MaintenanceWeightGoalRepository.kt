/*
 * Combines a local store and a remote service for maintenance weight goals. Creates, reads, cancel
 * and clear touch only the local store, while the sync methods move goals between the two stores.
 * Pulling upserts each remote goal locally before handing the list back. Pushing reads local goals
 * by status, posts NEW ones and puts EDIT ones, and after each success calls the local status
 * update for that goal. Results reach callers through RequestListener callbacks rather than return
 * values.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local.IMaintenanceWeightGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.IMaintenanceWeightGoalRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class MaintenanceWeightGoalRepository(private val mLocalMaintenanceWeightGoalRepository: IMaintenanceWeightGoalLocalRepository, private val mRemoteMaintenanceWeightGoalRepository: IMaintenanceWeightGoalRemoteRepository) : IMaintenanceWeightGoalRepository {

    override fun cancelMaintenanceWeightGoal(id: String) {
        mLocalMaintenanceWeightGoalRepository.cancelMaintenanceWeightGoal(id)
    }

    override fun clearMaintenanceWeightGoals() {
        mLocalMaintenanceWeightGoalRepository.deleteAllMaintenanceWeightGoals()
    }

    override fun createMaintenanceWeightGoal(maintenanceWeightGoal: MaintenanceWeightGoal) {
        mLocalMaintenanceWeightGoalRepository.createMaintenanceWeightGoal(maintenanceWeightGoal)
    }

    /**
     * Goes through the upsert that the sync paths use, not through the local create used by
     * createMaintenanceWeightGoal.
     */
    override fun createMaintenanceWeightGoalSynced(maintenanceWeightGoal: MaintenanceWeightGoal) {
        mLocalMaintenanceWeightGoalRepository.upsertMaintenanceWeightGoalFromServer(maintenanceWeightGoal)
    }

    override fun getMaintenanceWeightGoalById(maintenanceWeightGoalId: String, listener: RequestListener<MaintenanceWeightGoal>) {
        mLocalMaintenanceWeightGoalRepository.getMaintenanceWeightGoalById(maintenanceWeightGoalId, listener)
    }

    override fun syncFromServer(listener: RequestListener<List<MaintenanceWeightGoal>>) {
        // The local upserts run before listener.onSuccess is called. A null response skips both
        // steps, so the listener gets no callback at all.
        mRemoteMaintenanceWeightGoalRepository.getAllMaintenanceWeightGoal(object : RequestListener<List<MaintenanceWeightGoal>> {
            override fun onSuccess(response: List<MaintenanceWeightGoal>?) {
                response?.also {
                    for (goal in response) {
                        mLocalMaintenanceWeightGoalRepository.upsertMaintenanceWeightGoalFromServer(goal)
                    }

                    listener.onSuccess(response)
                }
            }

            override fun onError(message: String?) {
                Log.i("GOAL", message ?: "no message")
                listener.onError(message)
            }
        })
    }

    /**
     * Upserts a list the caller already holds. An empty list does nothing, and no listener is
     * involved.
     */
    override fun syncMaintenanceWeightGoalWithSyncData(list: List<MaintenanceWeightGoal>) {

        for (goal in list) {
            mLocalMaintenanceWeightGoalRepository.upsertMaintenanceWeightGoalFromServer(goal)
        }

    }

    override fun syncToServer(listener: RequestListener<Void>) {
        // This is the first of two status queries started one after the other. It handles NEW
        // goals and passes only errors to the listener, never success.
        mLocalMaintenanceWeightGoalRepository.getMaintenanceWeightGoalByStatus(object : RequestListener<List<MaintenanceWeightGoal>> {
            override fun onSuccess(goals: List<MaintenanceWeightGoal>?) {

                goals?.also {

                    if (goals.isNotEmpty()) {

                        for (goal in goals) {

                            mRemoteMaintenanceWeightGoalRepository.postMaintenanceWeightGoal(object : RequestListener<MaintenanceWeightGoal> {
                                override fun onSuccess(result: MaintenanceWeightGoal?) {
                                    // The goal here is the loop's goal, so each successful post
                                    // updates the status of exactly the goal it sent. On error,
                                    // only a log line is written and the local status is left
                                    // unchanged.
                                    mLocalMaintenanceWeightGoalRepository.updateMaintenanceWeightGoalStatus(goal)
                                }

                                override fun onError(message: String?) {
                                    Log.i("GOAL", message ?: "no message")
                                }
                            }, goal)

                        }
                    } else {
                        // This branch runs for an empty list. A null list skips both branches
                        // without logging.
                        Log.i("WEIGHT", "maintenance weight goal list is null")
                    }
                }

            }

            override fun onError(message: String?) {
                listener.onError(message)
            }

        }, ObjectStatus.NEW)

        // This second query handles EDIT goals and sends them with put. Both queries can call
        // listener.onError, so one syncToServer call may produce two callbacks.
        mLocalMaintenanceWeightGoalRepository.getMaintenanceWeightGoalByStatus(object : RequestListener<List<MaintenanceWeightGoal>> {

            override fun onSuccess(response: List<MaintenanceWeightGoal>?) {

                response?.also {

                    for (goal in response) {

                        mRemoteMaintenanceWeightGoalRepository.putMaintenanceWeightGoal(object : RequestListener<MaintenanceWeightGoal> {
                            override fun onSuccess(result: MaintenanceWeightGoal?) {
                                mLocalMaintenanceWeightGoalRepository.updateMaintenanceWeightGoalStatus(goal)
                            }

                            override fun onError(message: String?) {
                                Log.i("GOAL", message ?: "no message")
                            }
                        }, goal)
                    }
                    // This call runs once the loop has issued every put, whatever each request's
                    // result. It still runs for an empty EDIT list, but not for a null one.
                    listener.onSuccess(null)
                }
            }

            override fun onError(message: String?) {

                listener.onError(message)

            }
        }, ObjectStatus.EDIT)

    }
}
