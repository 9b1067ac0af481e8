/*
 * Turns GLP-1 domain parameter objects into the request models that IGlp1TreatmentApi sends. Each
 * toRequest copies fields one for one into the matching request type. startDateBody is the
 * exception: it builds a raw JSON body by hand so that the date field's presence is controlled
 * directly.
 */
package ir.aldefen.telranix.android.data.glp1.remote

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import ir.aldefen.telranix.android.data.glp1.remote.model.ActivateTreatmentCourseRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.EditDoseRecordRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.InitialDoseRecordRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.RecordDoseRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.UpdateReminderScheduleRequest
import ir.aldefen.telranix.android.domain.glp1.ActivateTreatmentCourseParams
import ir.aldefen.telranix.android.domain.glp1.DoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.EditDoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.InitialDoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.ReminderScheduleParams

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uses a Gson built with serializeNulls so a null date is sent as {"treatmentStartDate":null}.
 * Default Gson would drop the property and send {}. The result is meant for
 * changeTreatmentStartDate, which takes a raw RequestBody.
 */
fun startDateBody(treatmentStartDate: String?): RequestBody {
    val payload = JsonObject().apply {
        addProperty("treatmentStartDate", treatmentStartDate)
    }
    // A new Gson is built on each call, and the body is tagged as UTF-8 JSON.
    return GsonBuilder()
        .serializeNulls()
        .create()
        .toJson(payload)
        .toRequestBody("application/json; charset=utf-8".toMediaType())
}

fun ReminderScheduleParams.toRequest(): UpdateReminderScheduleRequest =
    UpdateReminderScheduleRequest(
        isEnabled = isEnabled,
        reminderTimeMinutes = reminderTimeMinutes,
        reminderDayOfWeek = reminderDayOfWeek,
    )

fun InitialDoseRecordParams.toRequest(): InitialDoseRecordRequest =
    InitialDoseRecordRequest(
        occurredAt = occurredAt,
        injectionSite = injectionSite,
    )

/**
 * The nested mappers run here: initialDoseRecord is optional and stays null when absent, while
 * reminderSchedule is required and always converted.
 */
fun ActivateTreatmentCourseParams.toRequest(): ActivateTreatmentCourseRequest =
    ActivateTreatmentCourseRequest(
        medicationId = medicationId,
        currentDoseMicrograms = currentDoseMicrograms,
        timeZone = timeZone,
        treatmentStartDate = treatmentStartDate,
        activationSource = activationSource,
        initialDoseRecord = initialDoseRecord?.toRequest(),
        reminderSchedule = reminderSchedule.toRequest(),
    )

/**
 * RecordDose and EditDose share the same three fields but map into separate request types for the
 * create and edit endpoints.
 */
fun DoseRecordParams.toRequest(): RecordDoseRequest =
    RecordDoseRequest(
        occurredAt = occurredAt,
        doseMicrograms = doseMicrograms,
        injectionSite = injectionSite,
    )

fun EditDoseRecordParams.toRequest(): EditDoseRecordRequest =
    EditDoseRecordRequest(
        occurredAt = occurredAt,
        doseMicrograms = doseMicrograms,
        injectionSite = injectionSite,
    )
