/*
 * Coordinates step goals between a local store and a remote service. Creating, editing,
 * cancelling, reading and clearing goals act only on the local store. syncStepGoalsWithSyncData
 * writes server copies into the local store. syncToServer reads NEW and EDIT goals from it, sends
 * each to the remote repository, and records each result back locally. A goal's local status
 * decides whether it is posted or put, so that status is the state both directions share.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.IStepGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.StepGoalRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class StepGoalRepository(
    private val mGoalStepLocalRepository: IStepGoalLocalRepository,
    private val mGoalStepRemoteRepository: StepGoalRemoteRepository
) : IStepGoalRepository {

    override fun createGoalStep(stepGoal: StepGoal) {
        mGoalStepLocalRepository.createStepGoal(stepGoal)
    }

    override fun editStepGoal(id: String) {
        mGoalStepLocalRepository.editStepGoal(id)
    }

    override fun cancelStepGoal(id: String) {
        mGoalStepLocalRepository.cancelStepGoal(id)
    }

    override fun getLastActiveGoalStep(listener: RequestListener<StepGoal>) {
        mGoalStepLocalRepository.getLastActiveGoalStep(listener)
    }

    /**
     * Each server goal is stored with status SYNC, replacing any local row with the same objectId.
     * An empty list changes nothing.
     */
    override fun syncStepGoalsWithSyncData(list: List<StepGoal>) {
        list.forEach {
            mGoalStepLocalRepository.upsertStepGoalFromServer(it)
        }
    }

    /**
     * Two independent passes: NEW goals are posted, then EDIT goals are put. Each goal becomes
     * SYNC only after its own request succeeds. The listener hears once, after the EDIT read and
     * every request have returned: an error if any request failed, else success.
     */
    override fun syncToServer(listener: RequestListener<Void?>) {

        // Starts at 1, not 0. That extra count is released only by the done(null) after the EDIT
        // loop, so no response can bring it to zero while requests are still being started.
        var pending = 1
        var error: String? = null
        // Keeps the latest non-null message as the error. Whichever call brings pending to zero
        // reports to the listener.
        fun done(message: String?) {
            if (message != null) error = message
            if (--pending == 0) {
                if (error == null) listener.onSuccess(null) else listener.onError(error)
            }
        }

        mGoalStepLocalRepository.getStepGoalByStatus(object : RequestListener<List<StepGoal>> {

            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<StepGoal>?) {
                response?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { goal ->
                            pending++
                            mGoalStepRemoteRepository.postStepGoal(object : RequestListener<StepGoal> {
                                override fun onError(message: String?) {
                                    Log.i("WEIGHT", message ?: "")
                                    // A null message becomes "", so a failure without text still
                                    // counts as an error, because done treats only null as
                                    // success.
                                    done(message ?: "")
                                }

                                override fun onSuccess(response: StepGoal?) {
                                    // Uses the goal as it was read for this pass. The DAO writes
                                    // SYNC only if the stored row still matches it, and EDIT
                                    // otherwise.
                                    mGoalStepLocalRepository.updateStepGoalStatus(goal)
                                    done(null)
                                }
                            }, goal)
                        }
                    } else {
                        Log.i("WEIGHT", "step goal list is null")
                    }
                }
            }
        },
            ObjectStatus.NEW)

        mGoalStepLocalRepository.getStepGoalByStatus(object : RequestListener<List<StepGoal>> {

            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<StepGoal>?) {
                response?.let {
                    it.forEach {
                        pending++
                        mGoalStepRemoteRepository.putStepGoal(object : RequestListener<StepGoal> {
                            override fun onError(message: String?) {
                                Log.i("GOAL", message ?: "")
                                done(message ?: "")
                            }

                            override fun onSuccess(response: StepGoal?) {
                                mGoalStepLocalRepository.updateStepGoalStatus(it)
                                done(null)
                            }

                        }, it)
                    }
                    // Releases the initial count. For example, with 2 NEW and 1 EDIT goals and no
                    // response yet, pending is 4. This call makes it 3, and the three responses
                    // bring it to 0 and notify once.
                    done(null)
                }
            }
        },ObjectStatus.EDIT)
    }

    override fun clearStepGoals() {
        mGoalStepLocalRepository.deleteAllStepGoals()
    }

}
