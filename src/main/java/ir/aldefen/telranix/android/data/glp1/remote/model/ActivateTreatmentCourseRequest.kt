/*
 * Request body for activating a treatment course, serialized by Gson under the names in each
 * SerializedName annotation.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

/**
 * treatmentStartDate and initialDoseRecord default to null and may be left out; the other five
 * fields must be passed.
 */
data class ActivateTreatmentCourseRequest(
    @SerializedName("medicationId") val medicationId: String,
    @SerializedName("currentDoseMicrograms") val currentDoseMicrograms: Double,
    @SerializedName("timeZone") val timeZone: String,
    @SerializedName("treatmentStartDate") val treatmentStartDate: String? = null,
    @SerializedName("activationSource") val activationSource: String,
    @SerializedName("initialDoseRecord") val initialDoseRecord: InitialDoseRecordRequest? = null,
    @SerializedName("reminderSchedule") val reminderSchedule: UpdateReminderScheduleRequest,
)
