/*
 * Callback-based contract for sending a step goal to the server, either as a new goal or as an
 * update, with results delivered through RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IStepGoalRemoteRepository {

    fun postStepGoal(listener: RequestListener<StepGoal>, stepGoal: StepGoal)

    fun putStepGoal(listener: RequestListener<StepGoal>, stepGoal: StepGoal)

}
