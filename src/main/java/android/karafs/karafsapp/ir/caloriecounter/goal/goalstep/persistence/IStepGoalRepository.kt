/*
 * Declares the step-goal operations callers use: local create, edit, cancel, lookup and clear,
 * plus both sync directions. Reads and server sync report through a RequestListener instead of a
 * return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IStepGoalRepository {

    fun createGoalStep(stepGoal: StepGoal)

    fun editStepGoal(id: String)

    fun cancelStepGoal(id: String)

    fun getLastActiveGoalStep(listener: RequestListener<StepGoal>)

    fun syncStepGoalsWithSyncData(list: List<StepGoal>)

    fun syncToServer(listener: RequestListener<Void?>);

    fun clearStepGoals()

}
