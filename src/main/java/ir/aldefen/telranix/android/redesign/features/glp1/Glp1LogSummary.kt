package ir.aldefen.telranix.android.redesign.features.glp1

import java.io.Serializable
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * خلاصهٔ آخرین ثبت دارو برای صفحهٔ ثبت دوز.
 */
data class Glp1LogSummary(
    val medicationName: String? = null,
    val currentDose: String?=null,
    /** تاریخ به قالب ISO (yyyy-MM-dd). */
    private val lastDoseDate: String?=null,
    val previousSite: String?=null,
    private val timeZone: String?=null,
) : Serializable {

    /** اگر تاریخ نباشد، خوانا نباشد یا در آینده باشد null برمی‌گرداند. */
    fun daysSinceLastDose(now: Instant = Instant.now()): Int? {
        val date = lastDoseDate ?: return null
        return runCatching {
            // A date that cannot be parsed becomes null here. The count is in whole calendar days,
            // so yesterday's date gives 1 whatever the hour.
            ChronoUnit.DAYS.between(LocalDate.parse(date), today(now)).toInt()
        }.getOrNull()?.takeIf { it >= 0 }
    }

    /** تاریخ امروز در منطقهٔ زمانی درمان. */
    fun today(now: Instant = Instant.now()): LocalDate =
        now.atZone(treatmentZone(timeZone)).toLocalDate()
}

/**
 * Lexical order on the day string picks the latest record; a null day sorts as empty, so it loses
 * to any dated record.
 */
fun Glp1TreatmentUiState.logSummary(): Glp1LogSummary {
    val course = courseSnapshot
    val latestDose = course?.latestDose
    val latestRecord = history.maxByOrNull { it.day.orEmpty() }
    // A course's latest dose wins even when its site is null; history is used only when there is
    // no latest dose.
    val site = if (latestDose != null) latestDose.site else latestRecord?.site
    return Glp1LogSummary(
        medicationName = course?.medication?.nameFa ?: current?.medicationName,
        currentDose = (course?.currentDose ?: current?.currentDose)?.label(),
        lastDoseDate = latestDose?.day ?: latestRecord?.day,
        previousSite = site?.name?.let(::apiInjectionSite),
        timeZone = course?.timeZone ?: current?.timeZone,
    )
}
