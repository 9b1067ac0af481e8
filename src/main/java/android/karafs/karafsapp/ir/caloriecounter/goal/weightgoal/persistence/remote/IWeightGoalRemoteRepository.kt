/*
 * Contract for pushing a WeightGoal to the server, either as a create or an update, with the
 * outcome delivered asynchronously through a RequestListener instead of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IWeightGoalRemoteRepository {
    fun postWeightGoal(listener: RequestListener<WeightGoal>, weightGoal: WeightGoal)

    fun putWeightGoal(listener: RequestListener<WeightGoal>, weightGoal: WeightGoal)
}
