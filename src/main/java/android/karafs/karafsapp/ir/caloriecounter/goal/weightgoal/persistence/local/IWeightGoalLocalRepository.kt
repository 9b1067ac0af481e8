/*
 * Declares the local storage contract for weight goals. Reads hand their results to listener
 * callbacks instead of returning them. Writes, cancellation, deletion and server upserts return
 * nothing. getActiveGoal alone takes a NewRequestListener; the other reads take a RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IWeightGoalLocalRepository {
    fun getAllWeightGoals(listener: RequestListener<List<WeightGoal>?>)
    fun createWeightGoal(weightGoal: WeightGoal)
    fun editWeightGoal(weightGoal: WeightGoal)
    fun updateWeightGoalStatus(weightGoal: WeightGoal)
    fun getActiveGoal(listener: NewRequestListener<WeightGoal?>)
    fun getGoalWeightByRefId(listener: RequestListener<WeightGoal?>, refId: String)
    fun getGoalWeightByLast(listener: RequestListener<WeightGoal?>)
    fun getChangeWeightGoalFirst(listener: RequestListener<WeightGoal?>)
    fun cancelWeightGoal(id: String)
    fun deleteAllWeightGoals()
    fun upsertWeightGoalFromServer(goalWeight: WeightGoal)
    /**
     * Reports every goal whose stored sync status equals the given status.
     */
    fun getWeightGoalByStatus(listener: RequestListener<List<WeightGoal>>, status: ObjectStatus)
}
