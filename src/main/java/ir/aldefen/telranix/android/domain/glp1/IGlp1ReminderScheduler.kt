/*
 * Schedules reminders from a Glp1ReminderState or cancels them, and neither call suspends.
 */
package ir.aldefen.telranix.android.domain.glp1

interface IGlp1ReminderScheduler {
    fun schedule(state: Glp1ReminderState)

    fun cancel()
}
