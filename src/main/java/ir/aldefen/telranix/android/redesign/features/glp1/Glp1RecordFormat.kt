package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Formats GLP-1 dates, doses, counts and sites for display: Jalali dates,
 * Persian digits, and the unknown label wherever a value is missing.
 */
class Glp1RecordFormat(private val context: Context) {

    /** Jalali "day month" (with the year if asked) from a `YYYY-MM-DD` string, or the unknown label. */
    fun date(raw: String?, year: Boolean = false): String {
        // LocalDate.parse throws on null, blank or malformed input, so any of these shows the
        // unknown label.
        val localDate = runCatching { LocalDate.parse(raw) }.getOrNull()
            ?: return context.getString(R.string.glp1_unknown)
        // Midnight in the device zone, so the converter sees the parsed calendar day locally.
        val jalali = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val text = buildString {
            append(PersianCalendarConvertor.getPersianDayOfMonth(jalali))
            append(' ')
            append(PersianCalendarConvertor.getPersianMonthName(jalali))
            if (year) {
                append(' ')
                append(PersianCalendarConvertor.getPersianYear(jalali))
            }
        }
        // Digits are converted after the text is built, so the day and the year both come out in
        // Persian digits.
        return text.persianDigits()
    }

    /** The dose label with Persian digits, or the unknown label. */
    fun dose(dose: Glp1Dose?): String =
        if (dose == null) {
            context.getString(R.string.glp1_unknown)
        } else {
            context.getString(R.string.glp1_dose, label(dose).persianDigits())
        }

    /** The logged count, worded for oral or injection courses, or the unknown label. */
    fun count(value: Int?, oral: Boolean): String =
        if (value == null) {
            context.getString(R.string.glp1_unknown)
        } else {
            context.getString(
                if (oral) R.string.glp1_oral_count else R.string.glp1_injection_count,
                value.toString().persianDigits(),
            )
        }

    /** One row per course: medication name, date range and logged count. */
    fun archiveRows(courses: List<Glp1Course>): List<TreatmentRecordRow> = courses.map { course ->
        val isOral = course.medication?.mode == Glp1Mode.DAILY_ORAL
        // endedAt is cut to its first ten characters, the `YYYY-MM-DD` part. A null endedAt shows
        // the unknown label as the end of the range.
        TreatmentRecordRow(
            id = course.id,
            title = course.medication?.nameFa.orEmpty(),
            subtitle = context.getString(
                R.string.glp1_date_range,
                date(course.startDate, year = true),
                date(course.endedAt?.take(10), year = true),
            ),
            value = count(course.doseRecordCount, isOral),
            hasActions = false,
        )
    }

    /**
     * One row per dose record, dated by its day. Oral records have no injection site, so their
     * detail is left empty.
     */
    fun historyRows(records: List<Glp1DoseRecord>, oral: Boolean): List<TreatmentRecordRow> =
        records.map { record ->
            TreatmentRecordRow(
                id = record.id,
                title = date(record.day),
                subtitle = if (oral) "" else site(record.site),
                value = dose(record.dose),
                hasActions = true,
            )
        }

    /**
     * The label is picked by the enum ordinal, so Glp1Site and the glp1_sites array must stay in
     * the same order. An ordinal past the end of the array shows the unknown label.
     */
    fun site(site: Glp1Site?): String {
        if (site == null) return context.getString(R.string.glp1_unknown)
        return context.resources.getStringArray(R.array.glp1_sites)
            .getOrNull(site.ordinal)
            ?: context.getString(R.string.glp1_unknown)
    }
}
