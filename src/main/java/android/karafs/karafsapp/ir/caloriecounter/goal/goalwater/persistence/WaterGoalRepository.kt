/*
 * Fronts water goal storage for the rest of the app. Every method except syncToServer passes
 * straight through to the local repository, while syncToServer reads local goals by status and
 * sends them to the remote repository. Goals from the server enter through
 * syncWaterGoalWithSyncData and are stored as already synced, so syncToServer does not send them
 * back. After each successful upload the local row is marked synced, which keeps it out of the NEW
 * and EDIT reads next time.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.IWaterGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.IWaterGoalRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class WaterGoalRepository(
    private val mWaterGoalLocalRepository: IWaterGoalLocalRepository,
    private val mWaterGoalRemoteRepository: IWaterGoalRemoteRepository
) : IWaterGoalRepository {

    override fun createWaterGoal(waterGoal: WaterGoal) {
        mWaterGoalLocalRepository.createWaterGoal(waterGoal)
    }

    override fun cancelWaterGoal(id: String) {
        mWaterGoalLocalRepository.cancelWaterGoal(id)
    }

    override fun getLastActiveGoalWater(listener: RequestListener<WaterGoal?>) {
        mWaterGoalLocalRepository.getLastActiveGoalWater(listener)
    }

    override fun clearWaterGoals() {
        mWaterGoalLocalRepository.deleteAllWaterGoals()
    }

    /**
     * Each server goal is upserted one at a time. An empty list changes nothing, and a failure on
     * one item is only logged by the local repository and does not stop the rest.
     */
    override fun syncWaterGoalWithSyncData(list: List<WaterGoal>) {
        list.forEach {
            mWaterGoalLocalRepository.upsertWaterGoalFromServer(it)
        }
    }

    /**
     * NEW goals are posted first, then EDIT goals are put. The listener hears once, after the
     * EDIT read and every request have returned: an error if any request failed, else success.
     */
    override fun syncToServer(listener: RequestListener<Void>) {

        // Counts outstanding work. It starts at 1 for the EDIT read itself, so replies that come
        // back before that read finishes cannot bring it to zero and fire the listener early.
        // Example: two NEW goals and one EDIT goal raise it from 1 to 4, the EDIT read's own done
        // lowers it to 3, and the last of the three replies brings it to 0.
        var pending = 1
        // Keeps the latest failure message; one failed request is enough to make the final result
        // onError.
        var error: String? = null
        fun done(message: String?) {
            if (message != null) error = message
            if (--pending == 0) {
                if (error == null) listener.onSuccess(null) else listener.onError(error)
            }
        }

        mWaterGoalLocalRepository.getWaterGoalByStatus(
            object : RequestListener<List<WaterGoal>?> {
                override fun onError(message: String?) {
                    listener.onError(message)
                }

                override fun onSuccess(response: List<WaterGoal>?) {
                    // An empty or null NEW list only logs; the EDIT pass calls the listener.
                    if (response != null && !response.isEmpty()) {
                        for (it in response) {
                            // Raised before the post is sent, so the count already covers this
                            // request when its reply comes back.
                            pending++
                            mWaterGoalRemoteRepository.postWaterGoal(object : RequestListener<WaterGoal> {
                                override fun onSuccess(response: WaterGoal?) {
                                    // Marks the goal that was sent as synced locally, not the
                                    // server's response.
                                    mWaterGoalLocalRepository.updateWaterGoalStatus(it)
                                    done(null)
                                }

                                override fun onError(message: String?) {
                                    Log.i("GOAL", message ?: "")
                                    // A null message becomes empty text because done treats null
                                    // as success.
                                    done(message ?: "")
                                }
                            }, it)
                        }
                    } else {
                        Log.i("GOAL", "water goal list is null")
                    }
                }

            },
            ObjectStatus.NEW
        )

        mWaterGoalLocalRepository.getWaterGoalByStatus(
            object : RequestListener<List<WaterGoal>?> {
                override fun onError(message: String?) {
                    listener.onError(message)
                }

                override fun onSuccess(response: List<WaterGoal>?) {
                    // An empty EDIT list still reaches done below. A null list calls nothing.
                    if (response != null) {
                        for (editedWaterGoal in response) {
                            pending++
                            mWaterGoalRemoteRepository.putWaterGoal(object : RequestListener<WaterGoal> {
                                override fun onSuccess(response: WaterGoal?) {
                                    mWaterGoalLocalRepository.updateWaterGoalStatus(editedWaterGoal)
                                    done(null)
                                }

                                override fun onError(message: String?) {
                                    Log.i("GOAL", message ?: "")
                                    done(message ?: "")
                                }
                            }, editedWaterGoal)
                        }
                        // The read itself is done; the listener hears once no request is left.
                        done(null)
                    }
                }
            },
            ObjectStatus.EDIT
        )

    }

    override fun editWaterGoal(id: String?) {
        id?.let { mWaterGoalLocalRepository.editWaterGoal(it) }
    }
}
