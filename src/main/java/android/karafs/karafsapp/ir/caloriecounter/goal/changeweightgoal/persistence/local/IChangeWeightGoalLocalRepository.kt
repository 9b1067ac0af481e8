/*
 * Declares the local storage contract for change-weight goals: write methods take a goal or an id
 * and return nothing, while reads and the state edit report back through a RequestListener instead
 * of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IChangeWeightGoalLocalRepository {

    fun createChangeWeightGoal(changeWeightGoal: ChangeWeightGoal)

    fun cancelChangeWeightGoal(id: String)

    fun editChangeWeightGoal(id: String)

    fun deleteAllChangeWeightGoals()

    /**
     * The result type is nullable, so a caller must handle a null goal rather than assume one is
     * stored.
     */
    fun getChangeWeightGoalById(listener: RequestListener<ChangeWeightGoal?>, id: String)

    fun updateChangeWeightGoalStatus(changeGoalWeight: ChangeWeightGoal)

    fun upsertChangeWeightGoalFromServer(changeWeightGoal: ChangeWeightGoal)

    /**
     * Selects stored goals by their ObjectStatus; the listener receives a non-null list rather
     * than a nullable value.
     */
    fun getChangeWeightGoalByStatus(
        listener: RequestListener<List<ChangeWeightGoal>>,
        status: ObjectStatus
    )

    fun editChangeWeightGoalState(
        id: String,
        state: ChangeWeightGoalState,
        listener: RequestListener<Unit>
    )
}
