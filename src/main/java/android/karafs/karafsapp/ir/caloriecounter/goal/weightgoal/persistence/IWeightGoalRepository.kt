/*
 * Defines the weight-goal storage operations that the use cases rely on. Reads return results
 * asynchronously through listener callbacks, while writes return nothing and give no completion
 * signal. Sync support covers pushing local changes out with syncToServer and storing server
 * copies with the synced create and the list-based sync method.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IWeightGoalRepository {

    fun createWeightGoal(goalWeight: WeightGoal)
    fun getAllWeightGoals(listener: RequestListener<List<WeightGoal>?>)
    fun getGoalWeightByRefId(listener: RequestListener<WeightGoal?>, refId: String)
    fun getGoalWeightByLast(listener: RequestListener<WeightGoal?>)
    fun editWeightGoal(weightGoal: WeightGoal)
    fun cancelWeightGoal(id: String)
    /**
     * This read uses NewRequestListener, unlike the other reads, which use RequestListener.
     */
    fun getActiveGoal(listener: NewRequestListener<WeightGoal?>)
    fun getChangeWeightGoalFirst(listener: RequestListener<WeightGoal?>)
    fun createWeightGoalSynced(goalWeight: WeightGoal)

    /**
     * The listener's Void type means success carries no data.
     */
    fun syncToServer(listener: RequestListener<Void?>)
    /**
     * Stores goals received from the server; the list holds the server's copies.
     */
    fun syncWeightGoalWithSyncData(list: List<WeightGoal>)

    fun clearWeightGoals()
}
