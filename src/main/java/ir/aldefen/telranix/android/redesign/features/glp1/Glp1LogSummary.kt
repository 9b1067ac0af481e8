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
