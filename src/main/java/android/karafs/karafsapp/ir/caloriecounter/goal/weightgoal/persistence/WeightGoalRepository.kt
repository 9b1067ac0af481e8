/*
 * Implements the weight-goal repository by passing every read and write straight to the local
 * store, and uses the remote store only inside syncToServer. syncToServer runs two status queries
 * one after the other without waiting between them. Goals marked NEW are posted, and goals marked
 * EDIT are put. After each successful server call, that goal's local status is updated. Goals that
 * come from the server go through upsertWeightGoalFromServer, both singly and as a list.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.IWeightGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.IWeightGoalRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

class WeightGoalRepository(val mLocalGoalWeightRepository: IWeightGoalLocalRepository,
                           val mRemoteGoalWeightRepository: IWeightGoalRemoteRepository) : IWeightGoalRepository {

    override fun cancelWeightGoal(id: String) {
        mLocalGoalWeightRepository.cancelWeightGoal(id)
    }

    override fun clearWeightGoals() {
        mLocalGoalWeightRepository.deleteAllWeightGoals()
    }

    override fun createWeightGoal(goalWeight: WeightGoal) {
        mLocalGoalWeightRepository.createWeightGoal(goalWeight)
    }

    /**
     * Uses the same local upsert as syncWeightGoalWithSyncData, for a single goal.
     */
    override fun createWeightGoalSynced(goalWeight: WeightGoal) {
        mLocalGoalWeightRepository.upsertWeightGoalFromServer(goalWeight)
    }

    override fun editWeightGoal(weightGoal: WeightGoal) {
        mLocalGoalWeightRepository.editWeightGoal(weightGoal)
    }

    override fun getActiveGoal(listener: NewRequestListener<WeightGoal?>) {
        mLocalGoalWeightRepository.getActiveGoal(listener)
    }

    override fun getAllWeightGoals(listener: RequestListener<List<WeightGoal>?>) {
        mLocalGoalWeightRepository.getAllWeightGoals(listener)
    }

    override fun getChangeWeightGoalFirst(listener: RequestListener<WeightGoal?>) {
        mLocalGoalWeightRepository.getChangeWeightGoalFirst(listener)
    }

    override fun getGoalWeightByLast(listener: RequestListener<WeightGoal?>) {
        mLocalGoalWeightRepository.getGoalWeightByLast(listener)
    }

    override fun getGoalWeightByRefId(listener: RequestListener<WeightGoal?>, refId: String) {
        mLocalGoalWeightRepository.getGoalWeightByRefId(listener, refId)
    }


    /**
     * Both status queries report to the same listener, each on its own terms. The NEW branch waits
     * for every post to answer, while the EDIT branch reports as soon as its puts have been
     * issued.
     */
    override fun syncToServer(listener: RequestListener<Void?>) {
        mLocalGoalWeightRepository.getWeightGoalByStatus(object : RequestListener<List<WeightGoal>> {
            override fun onSuccess(response: List<WeightGoal>?) {
                // A null NEW list does nothing, and this branch never calls the listener in that
                // case.
                if (response != null) {
                    if (response.isNotEmpty()) {
                        // The counter starts at the number of goals, and every post answer
                        // decrements it, whether it succeeded or failed. With 3 goals it goes
                        // 3→2→1→0, and only the answer that reaches 0 calls the listener. The
                        // atomic decrement means exactly one answer sees 0, even if answers run
                        // concurrently.
                        val remaining = AtomicInteger(response.size)
                        for (goal in response) {
                            mRemoteGoalWeightRepository.postWeightGoal(object : RequestListener<WeightGoal> {
                                override fun onSuccess(response: WeightGoal?) {
                                    // The status update uses the loop's local goal, not the object
                                    // the server returned.
                                    mLocalGoalWeightRepository.updateWeightGoalStatus(goal)
                                    if (remaining.decrementAndGet() == 0) listener.onSuccess(null)
                                }

                                override fun onError(message: String?) {
                                    Log.i("WEIGHT", message ?: "")
                                    // A failed post is only logged, and it still counts toward
                                    // completion, so the listener reports success even if every
                                    // post failed.
                                    if (remaining.decrementAndGet() == 0) listener.onSuccess(null)
                                }

                            }, goal)

                            // The listener fires once, after the server has answered every post.
                        }
                    } else {
                        // An empty NEW list only logs here, and this branch never calls the
                        // listener.
                        Log.i("WEIGHT", "goal weight list is null")
                    }
                }
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.NEW)


        // This query starts right after the first one is issued, so posts and puts can be in
        // flight at the same time.
        mLocalGoalWeightRepository.getWeightGoalByStatus(object : RequestListener<List<WeightGoal>> {
            override fun onSuccess(response: List<WeightGoal>?) {
                if (response != null) {
                    for (goal in response) {
                        mRemoteGoalWeightRepository.putWeightGoal(object : RequestListener<WeightGoal> {
                            override fun onSuccess(response: WeightGoal?) {
                                // A failed put leaves the goal's local status untouched.
                                mLocalGoalWeightRepository.updateWeightGoalStatus(goal)
                            }

                            override fun onError(message: String?) {
                                Log.i("WEIGHT", message ?: "")
                            }

                        }, goal)
                    }
                    // Called as soon as the puts have been sent, before any of them answers, and
                    // also when the EDIT list is empty.
                    listener.onSuccess(null)
                }
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.EDIT)

    }


    /**
     * Each goal is upserted one at a time, and an empty list changes nothing.
     */
    override fun syncWeightGoalWithSyncData(list: List<WeightGoal>) {
        for (i in list) {
            mLocalGoalWeightRepository.upsertWeightGoalFromServer(i)
        }
    }


}
