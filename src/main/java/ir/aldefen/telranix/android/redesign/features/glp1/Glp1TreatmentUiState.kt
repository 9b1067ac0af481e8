/*
 * Holds everything the GLP-1 treatment screen shows and the results of its dose, edit and settings
 * actions in one immutable state.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.Glp1ChartSeries
import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.Glp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.Glp1Medication
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule

/**
 * Both loading flags start true, so the screen begins in a loading state. rejectedDoseDate also
 * counts as a recorded day in recordedDoseDates. The two outcome fields share the Glp1EditOutcome
 * type, one for record edits and one for settings.
 */
data class Glp1TreatmentUiState(
    val current: Glp1CurrentCourse? = null,
    val courseSnapshot: Glp1Course? = null,
    val chart: Glp1ChartSeries? = null,
    val history: List<Glp1DoseRecord> = emptyList(),
    val historyTotal: Int = 0,
    val archives: List<Glp1Course> = emptyList(),
    val medication: Glp1Medication? = null,
    val loading: Boolean = true,
    val medicationLoading: Boolean = true,
    val loadingMore: Boolean = false,
    val error: Boolean = false,
    val doseSaved: Boolean = false,
    val savedDoseDay: String? = null,
    val doseError: Boolean = false,
    val rejectedDoseDate: String? = null,
    val mutatingRecordId: String? = null,
    val editOutcome: Glp1EditOutcome? = null,
    val actionFailed: Boolean = false,
    val reminder: Glp1ReminderSchedule? = null,
    val settingsSaving: Boolean = false,
    val settingsOutcome: Glp1EditOutcome? = null,
    val firstDoseDay: String? = null,
    val courseEnded: Boolean = false,
)
