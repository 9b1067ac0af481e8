package ir.aldefen.telranix.android.data.glp1.remote.mapper

import ir.aldefen.telranix.android.data.glp1.remote.model.ArchivedTreatmentCoursesResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.CurrentTreatmentCourseResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.DashboardAdministrationDay
import ir.aldefen.telranix.android.data.glp1.remote.model.DoseRecordResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.DoseRecordsResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1ChartResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1DashboardResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1MedicationResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.MedicationSnapshotResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.ReminderScheduleResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentCourseLatestDoseResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentCourseResponse
import ir.aldefen.telranix.android.domain.glp1.Glp1AdministrationDay
import ir.aldefen.telranix.android.domain.glp1.Glp1CatalogMedication
import ir.aldefen.telranix.android.domain.glp1.Glp1ChartSeries
import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.Glp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.Glp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1DosePoint
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecordPage
import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationSnapshot
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import ir.aldefen.telranix.android.domain.glp1.Glp1WeightPoint

/** Maps the backend injection-site code onto [Glp1Site], or null when unknown. */
internal fun glp1Site(apiSite: String?): Glp1Site? = API_SITES[apiSite]

// --- Wire DTO -> domain ---

internal fun Glp1MedicationResponse.toDomain(): Glp1CatalogMedication =
    Glp1CatalogMedication(
        id = id,
        code = code,
        nameFa = displayNameFa ?: code ?: id,
        mode = glp1Mode(administrationRoute, dosingFrequency),
        allowedDoses = doses(allowedDosesMicrograms),
        allowsCustomDose = allowsCustomDose == true,
        isOtherOption = isOtherOption == true,
        displayOrder = displayOrder,
    )

internal fun MedicationSnapshotResponse.toDomain(): Glp1MedicationSnapshot? {
    // A snapshot without a medicationId maps to null, so the course built from it gets a null
    // medication rather than an unidentifiable one.
    val id = medicationId ?: return null
    return Glp1MedicationSnapshot(
        medicationId = id,
        nameFa = displayNameFa ?: "",
        mode = glp1Mode(administrationRoute, dosingFrequency),
        allowedDoses = doses(allowedDosesMicrograms),
    )
}

internal fun DoseRecordResponse.toDomain(): Glp1DoseRecord? {
    // _id takes precedence over doseRecordId, and the record is dropped only when both are null.
    val id = _id ?: doseRecordId ?: return null
    // When doseDate is absent, day takes the first ten characters of occurredAt, which is the date
    // portion only when occurredAt is an ISO-8601 timestamp.
    return Glp1DoseRecord(
        id = id,
        day = doseDate ?: occurredAt?.take(10),
        occurredAt = occurredAt,
        dose = dose(doseMicrograms),
        site = glp1Site(injectionSite),
        entrySource = entrySource,
    )
}

internal fun TreatmentCourseLatestDoseResponse.toDomain(): Glp1DoseRecord? {
    // This response carries no entry source, so the resulting record always has entrySource set to
    // null.
    val id = doseRecordId ?: return null
    return Glp1DoseRecord(
        id = id,
        day = doseDate ?: occurredAt?.take(10),
        occurredAt = occurredAt,
        dose = dose(doseMicrograms),
        site = glp1Site(injectionSite),
        entrySource = null,
    )
}

/**
 * total comes from the server (or 0 when absent) and is not recounted, so it can exceed
 * records.size when items without an id are dropped.
 */
internal fun DoseRecordsResponse.toDomain(): Glp1DoseRecordPage =
    Glp1DoseRecordPage(total = total ?: 0, records = items.orEmpty().mapNotNull { it.toDomain() })

internal fun TreatmentCourseResponse.toDomain(): Glp1Course? {
    val courseId = id ?: return null
    // doseRecordCount prefers the top-level field and falls back to the nested summary count; it
    // stays null when neither is present.
    return Glp1Course(
        id = courseId,
        status = glp1CourseStatus(status),
        medication = medicationSnapshot?.toDomain(),
        currentDose = dose(currentDoseMicrograms),
        currentDoseStep = currentDoseStep,
        timeZone = timeZone,
        startDate = treatmentStartDate,
        latestDose = latestDose?.toDomain(),
        pausedAt = pausedAt,
        endedAt = endedAt,
        doseRecordCount = doseRecordCount ?: summary?.doseRecordCount,
    )
}

/**
 * Archived courses without an id are left out of the list.
 */
internal fun ArchivedTreatmentCoursesResponse.toDomain(): List<Glp1Course> =
    items.orEmpty().mapNotNull { it.toDomain() }

internal fun CurrentTreatmentCourseResponse.toDomain(): Glp1CurrentCourse? {
    // The result is null when there is no treatment or the treatment has no id; companionCard and
    // journeySummary may be missing, and every field read from them then becomes null or false.
    val course = treatment ?: return null
    val courseId = course.id ?: return null
    val meds = course.medication
    val companion = companionCard
    val journey = journeySummary
    // The value and the step of the current dose are read separately, so either can be null
    // without affecting the other.
    val currentDose = course.currentDose
    return Glp1CurrentCourse(
        id = courseId,
        status = glp1CourseStatus(course.status),
        medicationName = meds?.nameFa ?: "",
        mode = glp1Mode(meds?.administrationRoute, meds?.dosingFrequency),
        currentDose = dose(currentDose?.valueMicrograms),
        currentDoseStep = currentDose?.step,
        startDate = course.treatmentStartDate,
        timeZone = course.timeZone,
        timing = glp1TimingStatus(companion?.timing?.status),
        timingDays = companion?.timing?.days,
        tip = companion?.todayTipTextFa,
        administeredToday = companion?.hasAdministeredToday == true,
        week = days(companion?.currentWeekAdministrationDays),
        administrationCount = journey?.administrationCount,
        totalDose = dose(journey?.totalDoseMicrograms),
        treatmentWeek = journey?.treatmentWeek,
    )
}

/**
 * Both a blank and a null treatmentCourseId become a null courseId, so callers have a single check
 * for "no course".
 */
internal fun Glp1DashboardResponse.toDomain(): Glp1Dashboard =
    Glp1Dashboard(
        courseId = treatmentCourseId?.takeIf { it.isNotBlank() },
        status = glp1CourseStatus(status),
        medicationName = medicationNameFa ?: "",
        mode = glp1Mode(administrationRoute, dosingFrequency),
        timing = glp1TimingStatus(administrationTimingStatus),
        timingDays = administrationTimingDays,
        treatmentWeek = treatmentWeek,
        tip = todayTipTextFa,
        administeredToday = hasAdministeredToday == true,
        week = days(currentWeekAdministrationDays),
    )

internal fun Glp1ChartResponse.toDomain(): Glp1ChartSeries =
    Glp1ChartSeries(
        weights = weightPoints.orEmpty().mapNotNull { point ->
            val date = point.date ?: return@mapNotNull null
            // A weight is kept only when it is finite and strictly greater than zero, so 0.0 kg is
            // dropped. Doses are stricter on finiteness only: dose() keeps zero micrograms.
            val kg = point.weightKilograms?.takeIf { it.isFinite() }?.takeIf { it > 0 }
                ?: return@mapNotNull null
            Glp1WeightPoint(date, kg)
        },
        doses = dosePoints.orEmpty().mapNotNull { point ->
            val date = point.date ?: return@mapNotNull null
            // A dose point whose microgram value is null, negative or non-finite is dropped along
            // with its date and step.
            val d = dose(point.doseMicrograms) ?: return@mapNotNull null
            // colorHex is trimmed, and an empty or whitespace-only string becomes null.
            Glp1DosePoint(date, d, point.doseStep, point.colorHex?.trim()?.ifEmpty { null })
        },
    )

/**
 * enabled is true only when isEnabled is exactly true, and a missing reminderTimeMinutes falls
 * back to 540.
 */
internal fun ReminderScheduleResponse.toDomain(): Glp1ReminderSchedule =
    Glp1ReminderSchedule(
        enabled = isEnabled == true,
        minutes = reminderTimeMinutes ?: 540,
        dayOfWeek = reminderDayOfWeek,
    )

// --- Helpers ---

private val API_SITES = mapOf(
    "LEFT_ABDOMEN" to Glp1Site.ABDOMEN_LEFT,
    "RIGHT_ABDOMEN" to Glp1Site.ABDOMEN_RIGHT,
    "LEFT_THIGH" to Glp1Site.THIGH_LEFT,
    "RIGHT_THIGH" to Glp1Site.THIGH_RIGHT,
    "LEFT_UPPER_ARM" to Glp1Site.ARM_LEFT,
    "RIGHT_UPPER_ARM" to Glp1Site.ARM_RIGHT,
)

/** Finite, non-negative micrograms become a [Glp1Dose]; anything else is dropped. */
private fun dose(micrograms: Double?): Glp1Dose? =
    micrograms?.takeIf { it.isFinite() }?.takeIf { it >= 0 }?.let { Glp1Dose.ofMicrograms(it) }

/**
 * Entries that are negative or non-finite are removed and the rest keep their order. For example,
 * [250.0, -1.0, 500.0] maps to two doses.
 */
private fun doses(list: List<Double>?): List<Glp1Dose> = list.orEmpty().mapNotNull { dose(it) }

/**
 * Days without a date are dropped, and a null isAdministered counts as not administered.
 */
private fun days(list: List<DashboardAdministrationDay>?): List<Glp1AdministrationDay> =
    list.orEmpty().mapNotNull { d -> d.date?.let { Glp1AdministrationDay(it, d.isAdministered == true) } }
