package ir.aldefen.telranix.android.domain.glp1

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Next reminder fire time and calendar day keys, in a given zone. */
object Glp1ReminderPlan {
  /** ISO day key `"YYYY-MM-DD"` for an epoch-millis instant in [zone]. */
  fun isoDay(
    millis: Long,
    zone: TimeZone,
  ): String =
    Calendar.getInstance(zone).run {
      timeInMillis = millis
      isoDay(this)
    }

  /**
   * The next wall-clock time the reminder should fire, strictly after [now], in [zone],
   * or `null` when the reminder is disabled.
   *
   * - Weekly meds fire only on [Glp1ReminderSchedule.dayOfWeek].
   * - Days already listed in [Glp1ReminderState.dosedDays] are skipped.
   *
   * `null` is also returned for an unknown weekday, or when no slot is found
   * within the next 15 days.
   */
  fun nextFire(
    state: Glp1ReminderState,
    now: Long,
    zone: TimeZone = TimeZone.getDefault(),
  ): Long? {
    val schedule = state.schedule
    if (!schedule.enabled) return null

    val isWeekly = state.mode == Glp1Mode.WEEKLY_INJECTION
    val targetDow =
      if (isWeekly) {
        // A missing or unrecognised day name turns a weekly reminder off rather than letting it
        // fire daily.
        API_DAYS[schedule.dayOfWeek] ?: return null
      } else {
        null
      }
    // Out-of-range minutes are clamped to 00:00..23:59; for example, 1500 becomes 1439 (23:59).
    val minutes = schedule.minutes.coerceIn(0, 24 * 60 - 1)
    val cal = Calendar.getInstance(zone).apply { timeInMillis = now }

    // Today plus 14 days: every weekday appears at least twice, so one dosed week can be skipped.
    repeat(15) {
      val candidate = cal.clone() as Calendar
      candidate.set(Calendar.HOUR_OF_DAY, minutes / 60)
      candidate.set(Calendar.MINUTE, minutes % 60)
      candidate.set(Calendar.SECOND, 0)
      candidate.set(Calendar.MILLISECOND, 0)

      val weekdayMatches = targetDow == null || candidate[Calendar.DAY_OF_WEEK] == targetDow
      // Today's slot counts only if it is still strictly after now; an equal time moves on.
      if (weekdayMatches &&
        candidate.timeInMillis > now &&
        !state.dosedDays.contains(isoDay(candidate))
      ) {
        return candidate.timeInMillis
      }
      // Stepping by Calendar.DATE keeps the same wall-clock time across DST changes.
      cal.add(Calendar.DATE, 1)
    }
    return null
  }

  private val API_DAYS =
    mapOf(
      "SATURDAY" to Calendar.SATURDAY,
      "SUNDAY" to Calendar.SUNDAY,
      "MONDAY" to Calendar.MONDAY,
      "TUESDAY" to Calendar.TUESDAY,
      "WEDNESDAY" to Calendar.WEDNESDAY,
      "THURSDAY" to Calendar.THURSDAY,
      "FRIDAY" to Calendar.FRIDAY,
    )

  /**
   * Locale.US keeps ASCII digits so keys match dosedDays on any device locale; MONTH is
   * zero-based.
   */
  private fun isoDay(cal: Calendar): String =
    "%04d-%02d-%02d".format(
      Locale.US,
      cal[Calendar.YEAR],
      cal[Calendar.MONTH] + 1,
      cal[Calendar.DAY_OF_MONTH],
    )
}
