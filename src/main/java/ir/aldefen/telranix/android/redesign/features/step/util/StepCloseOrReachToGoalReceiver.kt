/*
 * Handles the goal broadcast. It reads the percent extra and loads both last-shown timestamps from
 * the step counter preferences. It passes them to NotificationHelper with the step channel id and
 * the localized channel name. Two callbacks write the current time back into those preferences, so
 * later broadcasts see the updated timestamps.
 */
package ir.aldefen.telranix.android.redesign.features.step.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper

import java.util.Date

/**
 * Shows the close-to-goal or reached-goal step notification when the goal broadcast arrives,
 * recording in the step counter preferences when each one was shown.
 */
class StepCloseOrReachToGoalReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only an exact match on the goal action does anything; every other action, or a null
        // intent, falls through to Unit.
        when (intent?.action) {
            STEP_COUNTER_COMPLETE_ACTION -> {
                // A missing extra reads as 0.
                val percent = intent?.getIntExtra("percent", 0) ?: 0
                // With a null context, no preferences are read and no notification is sent.
                context?.let { captured ->
                    val manager = StepCounterPrefsHelper.initWith(captured.applicationContext)
                    val lastCloseToGoalDate = manager.closeToGoalLastShowingDate
                    val lastReachToGoalDate = manager.reachToGoalLastShowingDate
                    val channelName = captured.getString(R.string.step)
                    // The first lambda stamps the close-to-goal date and the second stamps the
                    // reach-goal date. Swapping their order would record the wrong notification.
                    NotificationHelper.sendCloseOrReachToGoalsNotification(
                        captured,
                        percent,
                        lastCloseToGoalDate,
                        lastReachToGoalDate,
                        STEP_COUNTER_NOTIFICATION_CHANNEL_ID,
                        channelName,
                        {
                            markCloseToGoalShown(manager)
                        },
                        {
                            markReachToGoalShown(manager)
                        }
                    )
                }
            }
            else -> Unit
        }
    }

    companion object {
        private const val STEP_COUNTER_NOTIFICATION_CHANNEL_ID = "1004"
        /**
         * The sender must use this exact action string for the receiver to act.
         */
        private const val STEP_COUNTER_COMPLETE_ACTION =
            "ir.aldefen.telranix.android.redesign.STEP_COUNTER_GOAL_REACH_ACTION"
    }

    private fun markReachToGoalShown(manager: StepCounterPrefsHelper) {
        // Stores epoch milliseconds from the current clock.
        manager.reachToGoalLastShowingDate = Date().time
    }

    private fun markCloseToGoalShown(manager: StepCounterPrefsHelper) {
        manager.closeToGoalLastShowingDate = Date().time
    }
}
