/*
 * Saves step logs through injected use cases and, after each create or edit, broadcasts how far
 * the user is toward their step goal. Everything sits in a companion object, so callers use it
 * without an instance. Each write is followed by a profile lookup, and the broadcast is sent only
 * when that profile has a step goal.
 */
package ir.aldefen.telranix.android.data.step.counter.helper

import android.content.Intent

import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.CreateStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.EditStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class SyncStepToDbHelper {
    companion object : KoinComponent {

        /**
         * These use cases are resolved lazily on first use, so Koin must be started before any
         * method here runs.
         */
        private val createStepLog: CreateStepLog by inject()
        private val editStepLog: EditStepLog by inject()
        private val getUserProfile: GetUserProfile by inject()
        private val getStepLogByDate: GetStepLogByDate by inject()

        suspend fun insertStepLog(stepLog: StepLog) {
            createStepLog.executeUseCase(CreateStepLog.RequestValues(stepLog))
            fireStepNotification(stepLog.stepAmount)
        }

        suspend fun editStepLog(stepLog: StepLog) {
            editStepLog.executeUseCase(EditStepLog.RequestValues(stepLog))
            fireStepNotification(stepLog.stepAmount)
        }

        suspend fun getStepLogAmount(date: Date): StepLog? {
            return getStepLogByDate.executeUseCase(GetStepLogByDate.RequestValues(date))
        }

        // Reports how much of the user's daily step goal has been reached, in percent.
        private suspend fun fireStepNotification(steps: Int) {
            val model =
                    getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            // If the profile, its goal or its step value is null, nothing is broadcast.
            model?.goal?.step?.let { goalStep ->
                val percentOfGoal = 100 * (steps.toFloat() / goalStep.toInt())
                notifyStepGoalReached(percentOfGoal.toInt())
            }
        }

        private fun notifyStepGoalReached(percent: Int) {
            // Percent is not capped, so passing the goal sends values above 100.
            AppController.mContext().sendBroadcast(Intent("ir.aldefen.telranix.android.redesign.STEP_COUNTER_GOAL_REACH_ACTION").apply {
                putExtra("percent", percent)
            })
        }
    }
}
