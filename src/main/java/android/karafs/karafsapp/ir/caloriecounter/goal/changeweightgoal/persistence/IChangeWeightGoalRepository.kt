/*
 * Declares the operations callers use to store, change, read and sync change-weight goals;
 * ChangeWeightGoalRepository implements it.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IChangeWeightGoalRepository {
    fun cancelChangeWeightGoal(id: String)
    fun clearChangeWeightGoals()
    fun createChangeWeightGoal(changeWeightGoal: ChangeWeightGoal)
    fun createChangeWeightGoalSynced(changeWeightGoal: ChangeWeightGoal)
    fun editChangeWeightGoal(id: String)
    /**
     * Reports completion through the listener, whereas editChangeWeightGoal returns nothing and
     * writes EDITED.
     */
    fun editChangeWeightGoalV2(id: String, state: ChangeWeightGoalState, listener: RequestListener<Unit>)
    fun getChangeWeightGoalById(listener: RequestListener<ChangeWeightGoal?>, id: String)
    fun syncChangeWeightGoalWithSyncData(list: List<ChangeWeightGoal>)
    /**
     * The listener hears the outcome of the NEW pass and of the EDIT pass separately.
     */
    fun syncToServer(listener: RequestListener<Void?>)
}
