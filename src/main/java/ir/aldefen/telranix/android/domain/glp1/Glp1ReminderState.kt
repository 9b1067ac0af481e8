/*
 * Input to Glp1ReminderPlan.nextFire; dosedDays holds "YYYY-MM-DD" day keys that the reminder
 * skips.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1ReminderState(
  val schedule: Glp1ReminderSchedule,
  val mode: Glp1Mode,
  val dosedDays: Set<String> = emptySet(),
)
