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

    override fun syncWaterGoalWithSyncData(list: List<WaterGoal>) {
        list.forEach {
            mWaterGoalLocalRepository.upsertWaterGoalFromServer(it)
        }
    }

    /**
     * NEW goals are posted first, then EDIT goals are put. Neither pass waits for its network
     * calls to finish.
     */
    override fun syncToServer(listener: RequestListener<Void>) {

        mWaterGoalLocalRepository.getWaterGoalByStatus(
            object : RequestListener<List<WaterGoal>?> {
                override fun onError(message: String?) {
                    listener.onError(message)
                }

                override fun onSuccess(response: List<WaterGoal>?) {
                    // An empty or null NEW list only logs and never calls the listener.
                    if (response != null && !response.isEmpty()) {
                        for (it in response) {
                            mWaterGoalRemoteRepository.postWaterGoal(object : RequestListener<WaterGoal> {
                                override fun onSuccess(response: WaterGoal?) {
                                    // Marking the row SYNC keeps it from being posted again on the
                                    // next sync. After a failure it keeps NEW and is retried
                                    // later.
                                    mWaterGoalLocalRepository.updateWaterGoalStatus(it)
                                }

                                override fun onError(message: String?) {
                                    Log.i("GOAL", message ?: "")
                                }
                            }, it)
                            // This runs once per goal, right after the post is issued, not when it
                            // completes.
                            listener.onSuccess(null)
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
                    // An empty EDIT list still reaches onSuccess below. A null list calls nothing.
                    if (response != null) {
                        for (editedWaterGoal in response) {
                            mWaterGoalRemoteRepository.putWaterGoal(object : RequestListener<WaterGoal> {
                                override fun onSuccess(response: WaterGoal?) {
                                    // After a failed put the row stays EDIT and is sent again on
                                    // the next sync.
                                    mWaterGoalLocalRepository.updateWaterGoalStatus(editedWaterGoal)
                                }

                                override fun onError(message: String?) {
                                    Log.i("GOAL", message ?: "")
                                }
                            }, editedWaterGoal)
                        }
                        // This is reported after the puts are issued, whatever their later
                        // outcome.
                        listener.onSuccess(null)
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
