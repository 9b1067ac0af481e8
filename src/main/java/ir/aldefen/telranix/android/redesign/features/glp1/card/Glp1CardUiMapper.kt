package ir.aldefen.telranix.android.redesign.features.glp1.card

import ir.aldefen.telranix.android.domain.glp1.Glp1CardState
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1TimingStatus
import ir.aldefen.telranix.android.redesign.R
import java.time.LocalDate
import kotlin.math.abs

/**
 * Maps domain state + smart content to the card model:
 * - hidden: no card
 * - paused: one message, no weekdays, no advice, resume action
 * - check-in: one message, no weekdays, no advice, log action
 * - scheduled: info block, weekdays unless weekly injection, a non-blank tip as
 *   advice; no action once logged today
 */
object Glp1CardUiMapper {

  /**
   * Returns null only for Hidden, and the binder then hides the whole card.
   */
  fun map(
    state: Glp1CardState,
    mode: Glp1Mode,
    content: Glp1CardContent,
    today: LocalDate,
  ): Glp1CardUiModel? =
    when (state) {
      Glp1CardState.Hidden -> null
      Glp1CardState.Paused -> Glp1CardUiModel(
        medicationName = content.medicationName,
        status = Glp1StatusBlock.Message(R.string.glp1_target_paused),
        weekdays = null,
        advice = null,
        action = Glp1CardAction.Resume,
      )
      Glp1CardState.CheckIn -> Glp1CardUiModel(
        medicationName = content.medicationName,
        status = Glp1StatusBlock.Message(
          if (mode == Glp1Mode.DAILY_ORAL) R.string.glp1_target_checkin_oral
          else R.string.glp1_target_checkin,
        ),
        weekdays = null,
        advice = null,
        action = Glp1CardAction.Log(R.string.glp1_medication_save),
      )
      is Glp1CardState.Scheduled -> {
        // Only DUE and OVERDUE get a colored tone. Every other timing shows neutral.
        val tone = when (state.timing) {
          Glp1TimingStatus.DUE -> Glp1StatusTone.DUE
          Glp1TimingStatus.OVERDUE -> Glp1StatusTone.OVERDUE
          else -> Glp1StatusTone.NEUTRAL
        }
        val nextLabel = if (mode == Glp1Mode.DAILY_ORAL) R.string.glp1_target_next_oral_label
                        else R.string.glp1_target_next_label
        // A null treatment week shows the unknown text. A blank tip counts as no advice.
        Glp1CardUiModel(
          medicationName = content.medicationName,
          status = Glp1StatusBlock.Info(
            tone = tone,
            nextLabel = nextLabel,
            next = nextText(state.timing, state.days, mode),
            week = content.treatmentWeek?.let { Glp1Text(R.string.glp1_target_week_number, it) }
              ?: Glp1Text(R.string.glp1_unknown),
          ),
          weekdays = if (mode == Glp1Mode.WEEKLY_INJECTION) null else weekdays(content.administeredDates, today),
          advice = content.tip?.takeIf { it.isNotBlank() },
          action = if (state.loggedToday) Glp1CardAction.None else Glp1CardAction.Log(R.string.glp1_medication_save),
        )
      }
    }

  /**
   * "tomorrow" only when the dose is exactly one day away and the mode is not
   * weekly injection.
   */
  fun nextText(timing: Glp1TimingStatus, days: Int?, mode: Glp1Mode): Glp1Text = when {
    timing == Glp1TimingStatus.DUE -> Glp1Text(R.string.glp1_today)
    // Overdue days are shown as a positive count, so -3 shows as 3. A null count falls through to
    // unknown.
    timing == Glp1TimingStatus.OVERDUE && days != null ->
      Glp1Text(R.string.glp1_target_overdue, abs(days))
    // This check must stay before the days-remaining branch. For weekly injection, a count of 1
    // falls through to that branch instead.
    timing == Glp1TimingStatus.UPCOMING && days == 1 && mode != Glp1Mode.WEEKLY_INJECTION ->
      Glp1Text(R.string.glp1_target_tomorrow)
    // Zero or negative upcoming days fall through to unknown.
    timing == Glp1TimingStatus.UPCOMING && days != null && days > 0 ->
      Glp1Text(R.string.glp1_target_days_remaining, days)
    else -> Glp1Text(R.string.glp1_unknown)
  }

  /**
   * Seven cells for the current week, starting Saturday.
   */
  fun weekdays(administeredDates: Set<String>, today: LocalDate): List<Glp1WeekdayCell> {
    // DayOfWeek: MON=1 .. SAT=6, SUN=7 — Saturday-first index without locale math.
    val offset = (today.dayOfWeek.value + 1) % 7
    // Wednesday has value 3, so the offset is (3+1)%7=4 and the week starts 4 days back. Saturday
    // gives 0 and Sunday gives 1.
    val saturday = today.minusDays(offset.toLong())
    // Matches on LocalDate.toString (yyyy-MM-dd), so administeredDates must use that exact format.
    return (0 until 7).map { i ->
      Glp1WeekdayCell(i, saturday.plusDays(i.toLong()).toString() in administeredDates)
    }
  }
}
