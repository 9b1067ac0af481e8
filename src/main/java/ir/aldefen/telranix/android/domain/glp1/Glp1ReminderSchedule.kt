package ir.aldefen.telranix.android.domain.glp1

/** Schedule fields used for next-fire math. */
data class Glp1ReminderSchedule(
  val enabled: Boolean,
  val minutes: Int,
  val dayOfWeek: String?,
)
