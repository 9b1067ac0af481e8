package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

/**
 * Every method here reports failures through the listener or a log, never by throwing.
 */
interface IStepGoalLocalRepository {

    fun getLastActiveGoalStep(listener: RequestListener<StepGoal>)

    fun createStepGoal(stepGoal: StepGoal)

    fun editStepGoal(id: String)

    fun cancelStepGoal(id: String)

    /**
     * Answers through the listener on the calling thread, using domain models.
     */
    fun getStepGoalByStatus(listener: RequestListener<List<StepGoal>>, status: ObjectStatus)

    /**
     * Marks the stored goal SYNC, or EDIT if it was changed since this copy was read.
     */
    fun updateStepGoalStatus(stepGoal: StepGoal)

    fun upsertStepGoalFromServer(stepGoal: StepGoal)

    fun deleteAllStepGoals()

}
