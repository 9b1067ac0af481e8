/*
 * Stateless rules for the setup flow. steps lists the steps that apply to a draft, and valid
 * checks one step against the draft and the current time. The date helpers move times to local
 * midnight so that comparisons work on calendar days.
 */
package ir.aldefen.telranix.android.domain.glp1

import java.util.Calendar

object Glp1SetupRules {
    private const val DAY_MILLIS = 24L * 60L * 60L * 1000L
    private val API_WEEKDAYS = listOf("SATURDAY", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY")

    fun day(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun reminderDayOfWeek(draft: Glp1SetupDraft, medication: Glp1Medication?): String? {
        if (!draft.reminder.enabled || medication?.mode != Glp1Mode.WEEKLY_INJECTION) return null
        // valid only accepts a weekday in 1..7, so 7 % 7 wraps to index 0, which is SATURDAY. A
        // weekday of 1 gives SUNDAY.
        return API_WEEKDAYS[draft.reminder.weekday % API_WEEKDAYS.size]
    }

    /**
     * Picking the same id again returns the draft unchanged. Picking a different medication clears
     * the dose, last injection, site and reminder, since those answers belong to the old
     * medication.
     */
    fun selectMedication(draft: Glp1SetupDraft, id: String): Glp1SetupDraft =
        if (draft.medicationId == id) draft
        else draft.copy(
            medicationId = id,
            dose = null,
            lastInjection = null,
            site = null,
            siteUnknown = false,
            reminder = Glp1Reminder(),
        )

    fun daysAgo(now: Long, days: Int): Long = Calendar.getInstance().apply {
        timeInMillis = day(now)
        add(Calendar.DAY_OF_MONTH, -days)
    }.timeInMillis

    fun steps(draft: Glp1SetupDraft, medication: Glp1Medication?): List<Glp1SetupStep> = buildList {
        add(Glp1SetupStep.USAGE)
        add(Glp1SetupStep.MEDICATION)
        add(Glp1SetupStep.DOSE)
        add(Glp1SetupStep.START_DATE)
        // Last injection and site are asked only of current users whose medication is not
        // DAILY_ORAL. A null medication also passes this test.
        if (medication?.mode != Glp1Mode.DAILY_ORAL && draft.usage == Glp1Usage.CURRENT) {
            add(Glp1SetupStep.LAST_INJECTION)
            add(Glp1SetupStep.SITE)
        }
        add(Glp1SetupStep.REMINDER)
        add(Glp1SetupStep.COMPLETE)
    }

    fun treatmentWeek(startDate: Long, now: Long): Int? {
        // Rounding covers days of 23 or 25 hours between local midnights. For example, 13 days
        // after the start gives 13 / 7 + 1 = week 2. A start date in the future gives null.
        val days = Math.round((day(now) - day(startDate)).toDouble() / DAY_MILLIS)
        if (days < 0) return null
        return (days / 7 + 1).toInt()
    }

    fun valid(step: Glp1SetupStep, draft: Glp1SetupDraft, medication: Glp1Medication?, now: Long): Boolean =
        when (step) {
            Glp1SetupStep.USAGE -> draft.usage != null &&
                (draft.usage == Glp1Usage.NONE || draft.disclaimerAccepted)
            Glp1SetupStep.MEDICATION -> medication != null
            Glp1SetupStep.DOSE -> draft.dose != null && medication?.doses?.contains(draft.dose) == true
            Glp1SetupStep.START_DATE -> draft.startUnknown ||
                (draft.startDate != null && draft.startDate <= day(now))
            // The last injection must be no later than today's midnight and no earlier than
            // midnight seven days ago. It also must not come before a known start date.
            Glp1SetupStep.LAST_INJECTION -> draft.lastInjection != null &&
                draft.lastInjection <= day(now) &&
                draft.lastInjection >= daysAgo(now, 7) &&
                (draft.startDate == null || draft.startUnknown || draft.lastInjection >= draft.startDate)
            Glp1SetupStep.SITE -> draft.siteUnknown || draft.site != null
            Glp1SetupStep.REMINDER -> draft.reminder.hour in 0..23 &&
                draft.reminder.minute in 0..59 &&
                draft.reminder.weekday in 1..7
            Glp1SetupStep.COMPLETE -> true
        }
}
