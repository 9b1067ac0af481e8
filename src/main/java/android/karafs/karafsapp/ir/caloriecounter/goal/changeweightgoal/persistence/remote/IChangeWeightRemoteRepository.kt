/*
 * Remote contract for pushing a change-weight goal to the server as a new record or as an update,
 * with the outcome delivered to a RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IChangeWeightRemoteRepository {

    fun postChangeWeightGoal(listener: RequestListener<ChangeWeightGoal>, changeWeightGoal: ChangeWeightGoal)

    fun putChangeWeightGoal(listener: RequestListener<ChangeWeightGoal>, changeWeightGoal: ChangeWeightGoal)
}
