/*
 * Routes change-weight goal operations to a local store and pushes unsynced goals to a remote
 * service. Apart from syncToServer and its helper reportPass, each method hands its work straight
 * to the local repository. createChangeWeightGoalSynced and syncChangeWeightGoalWithSyncData store
 * goals already marked synced, while createChangeWeightGoal keeps whatever status the mapped
 * entity carries. syncToServer reads goals with status NEW and then EDIT from the local store and
 * sends each one to the remote repository. On each success it writes the goal back locally as
 * synced, and reportPass turns each pass's collected error into a listener callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.IChangeWeightGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.IChangeWeightRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

/**
 * Holds no state of its own, and the remote repository is used only by syncToServer.
 */
class ChangeWeightGoalRepository(
    private val mLocalChangeWeightGoalRepository: IChangeWeightGoalLocalRepository,
    private val mRemoteChangeWeightGoalRepository: IChangeWeightRemoteRepository
) : IChangeWeightGoalRepository {
    /**
     * Sets the stored goal's state to CANCELED with no listener, so a failed write shows only in
     * the log.
     */
    override fun cancelChangeWeightGoal(id: String) {
        mLocalChangeWeightGoalRepository.cancelChangeWeightGoal(id)
    }

    override fun clearChangeWeightGoals() {
        mLocalChangeWeightGoalRepository.deleteAllChangeWeightGoals()
    }

    override fun createChangeWeightGoal(changeWeightGoal: ChangeWeightGoal) {
        mLocalChangeWeightGoalRepository.createChangeWeightGoal(changeWeightGoal)
    }

    /**
     * Goes through the server-upsert path, so the goal is saved with status SYNC and syncToServer
     * will not pick it up.
     */
    override fun createChangeWeightGoalSynced(changeWeightGoal: ChangeWeightGoal) {
        mLocalChangeWeightGoalRepository.upsertChangeWeightGoalFromServer(changeWeightGoal)
    }

    /**
     * Sets only the state column to EDITED; the row's sync status stays as it was.
     */
    override fun editChangeWeightGoal(id: String) {
        mLocalChangeWeightGoalRepository.editChangeWeightGoal(id)
    }

    /**
     * Unlike editChangeWeightGoal, the caller picks the state and gets onSuccess(Unit) after the
     * write; a failed write gives no callback.
     */
    override fun editChangeWeightGoalV2(
        id: String,
        state: ChangeWeightGoalState,
        listener: RequestListener<Unit>
    ) {
        mLocalChangeWeightGoalRepository.editChangeWeightGoalState(id, state, listener)
    }

    override fun getChangeWeightGoalById(
        listener: RequestListener<ChangeWeightGoal?>,
        id: String
    ) {
        mLocalChangeWeightGoalRepository.getChangeWeightGoalById(listener, id)
    }

    /**
     * Each server goal is upserted on its own with status SYNC. An empty list does nothing, and a
     * failing item is logged without stopping the rest.
     */
    override fun syncChangeWeightGoalWithSyncData(list: List<ChangeWeightGoal>) {
        list.forEach {
            mLocalChangeWeightGoalRepository.upsertChangeWeightGoalFromServer(it)
        }
    }

    // New goals are posted and edited goals are put; each one is marked synced locally once the server accepts it.
    override fun syncToServer(listener: RequestListener<Void?>) {
        // First pass: goals with status NEW are posted. The EDIT pass below reports to the same
        // listener on its own, so the caller can get one callback from each pass.
        mLocalChangeWeightGoalRepository.getChangeWeightGoalByStatus(
            object : RequestListener<List<ChangeWeightGoal>> {
                override fun onSuccess(response: List<ChangeWeightGoal>?) {
                    if (response != null) {
                        if (response.isNotEmpty()) {
                            // pending counts outstanding remote replies, and error keeps the
                            // latest failure message. With three goals where the second fails,
                            // pending goes 3, 2, 1, 0, and the last reply calls reportPass with
                            // that message, which gives onError.
                            var pending = response.size
                            var error: String? = null
                            response.forEach { localGoalWeight ->
                                mRemoteChangeWeightGoalRepository.postChangeWeightGoal(
                                    object : RequestListener<ChangeWeightGoal> {
                                        override fun onSuccess(response: ChangeWeightGoal?) {
                                            mLocalChangeWeightGoalRepository.updateChangeWeightGoalStatus(
                                                localGoalWeight
                                            )
                                            pending--
                                            if (pending == 0) reportPass(listener, error)
                                        }

                                        override fun onError(message: String?) {
                                            Log.i("GOAL", message ?: "")
                                            // A null message is stored as an empty string, so
                                            // error is non-null and the pass still ends in
                                            // onError.
                                            error = message ?: ""
                                            pending--
                                            if (pending == 0) reportPass(listener, error)
                                        }
                                    }, localGoalWeight
                                )
                            }

                            // Reported once per pass after every post has returned; any
                            // failure is passed on as an error.
                        } else {
                            // An empty NEW list only logs and sends nothing to the listener,
                            // unlike the EDIT pass.
                            Log.i("WEIGHT", "change weight goal list is null")
                        }
                    }
                }

                override fun onError(message: String?) {
                    listener.onError(message)
                }
            }, ObjectStatus.NEW
        )

        // Second pass: goals with status EDIT are sent with put and counted the same way as in the
        // NEW pass.
        mLocalChangeWeightGoalRepository.getChangeWeightGoalByStatus(
            object : RequestListener<List<ChangeWeightGoal>> {
                override fun onSuccess(response: List<ChangeWeightGoal>?) {
                    if (response != null) {
                        var pending = response.size
                        var error: String? = null
                        response.forEach { localGoalWeight ->
                            mRemoteChangeWeightGoalRepository.putChangeWeightGoal(
                                object : RequestListener<ChangeWeightGoal> {
                                    override fun onSuccess(response: ChangeWeightGoal?) {
                                        mLocalChangeWeightGoalRepository.updateChangeWeightGoalStatus(
                                            localGoalWeight
                                        )
                                        pending--
                                        if (pending == 0) reportPass(listener, error)
                                    }

                                    override fun onError(message: String?) {
                                        Log.i("GOAL", message ?: "")
                                        error = message ?: ""
                                        pending--
                                        if (pending == 0) reportPass(listener, error)
                                    }
                                }, localGoalWeight
                            )
                        }

                        // With no edited goals no remote call runs, so success is reported here; a
                        // null list gets no callback.
                        if (response.isEmpty()) listener.onSuccess(null)
                    }
                }

                override fun onError(message: String?) {
                    listener.onError(message)
                }
            }, ObjectStatus.EDIT
        )
    }

    /**
     * A pass succeeds only when none of its replies failed, and error carries the last failure
     * message.
     */
    private fun reportPass(listener: RequestListener<Void?>, error: String?) {
        if (error == null) listener.onSuccess(null) else listener.onError(error)
    }
}
