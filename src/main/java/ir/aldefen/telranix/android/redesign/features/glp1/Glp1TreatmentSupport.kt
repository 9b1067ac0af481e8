package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.redesign.util.toPersianDigits
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId

internal fun Glp1Dose.label(): String = milligrams.toPlainString()
internal fun label(dose: Glp1Dose): String = dose.label()

/**
 * Converts micrograms to a milligram label, rounded half-up to two places with trailing zeros
 * dropped, e.g. 2500.0 gives "2.5" and 1234.5 gives "1.23". Zero is rebuilt with scale 0 so it
 * always prints as "0".
 */
internal fun doseInMilligrams(value: Double): String {
    val decimal = value.toBigDecimal()
        .divide(BigDecimal(1000))
        .setScale(2, RoundingMode.HALF_UP)
    return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
        .toPlainString()
}

/**
 * Unknown sites map to null.
 */
internal fun apiInjectionSite(site: String) = when (site) {
    "ABDOMEN_LEFT" -> "LEFT_ABDOMEN"
    "ABDOMEN_RIGHT" -> "RIGHT_ABDOMEN"
    "THIGH_LEFT" -> "LEFT_THIGH"
    "THIGH_RIGHT" -> "RIGHT_THIGH"
    "ARM_LEFT" -> "LEFT_UPPER_ARM"
    "ARM_RIGHT" -> "RIGHT_UPPER_ARM"
    else -> null
}

/**
 * Gathers every day that already counts as dosed. An administered-today flag adds today's date in
 * the course's zone, and a rejected date is included too.
 */
internal fun Glp1TreatmentUiState.recordedDoseDates(now: Instant = Instant.now()): Set<String> = buildSet {
    history.forEach { record -> record.day?.let { add(it) } }
    courseSnapshot?.latestDose?.day?.let { add(it) }
    current?.week.orEmpty().filter { it.administered }.forEach { add(it.day) }
    if (current?.administeredToday == true) {
        add(now.atZone(treatmentZone(current.timeZone)).toLocalDate().toString())
    }
    rejectedDoseDate?.let { add(it) }
}

/**
 * Uses the device zone, not the course zone.
 */
internal fun selectedDoseDay(millis: Long): String =
    Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString()

internal fun milligramsToMicrograms(dose: String): Double? =
    dose.toBigDecimalOrNull()?.multiply(BigDecimal(1000))?.toDouble()

/**
 * A null or unparseable zone name falls back to the device zone instead of throwing.
 */
internal fun treatmentZone(name: String?): ZoneId =
    runCatching { ZoneId.of(name) }.getOrDefault(ZoneId.systemDefault())

internal fun String.persianDigits(): String = toPersianDigits()

internal fun persianDigits(text: String): String = text.persianDigits()