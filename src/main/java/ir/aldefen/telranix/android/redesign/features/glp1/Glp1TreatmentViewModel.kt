/*
 * Holds the GLP-1 treatment screen state in one LiveData value that is replaced with a copy at
 * every step. `load` fetches the current course first, then the first history page, the archives
 * and the chart in parallel, and then the course detail with its medication. Dose, record, setting
 * and course-status writes each check a busy flag (`loading`, `mutatingRecordId` or
 * `settingsSaving`) and return without acting while it is set. After a write, either `load` runs
 * again or `refreshSummary` updates only the course, its detail and the chart. `historyPage` is
 * the paging cursor shared by `load` and `showMoreHistory`.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.DoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.EditDoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.Glp1Medication
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import ir.aldefen.telranix.android.domain.glp1.RecordGlp1DoseWeight
import ir.aldefen.telranix.android.domain.glp1.usecase.ChangeGlp1StartDate
import ir.aldefen.telranix.android.domain.glp1.usecase.DeleteGlp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.usecase.EditGlp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.usecase.EndGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1ArchivedCourses
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Chart
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1DoseRecords
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Reminder
import ir.aldefen.telranix.android.domain.glp1.usecase.PauseGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.RecordGlp1Dose
import ir.aldefen.telranix.android.domain.glp1.usecase.ResumeGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.UpdateGlp1Reminder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds the GLP-1 treatment dashboard state: the current course, its chart, the dose history, the
 * reminder and the course actions. Writes are server-confirmed and followed by a refetch.
 */
class Glp1TreatmentViewModel internal constructor(
    internal val useCases: Glp1TreatmentUseCases,
    private val doseWeight: RecordGlp1DoseWeight,
) : ViewModel() {

    /**
     * Every update copies this value instead of mutating it, and writes made after a suspending
     * call re-read `state.value` so they build on the latest state rather than on a snapshot taken
     * before the call.
     */
    val state = MutableLiveData(Glp1TreatmentUiState())

    /**
     * Fetches the current course, the first history page, the archives and the chart, then the
     * course's medication.
     */
    fun load(): Job = viewModelScope.launch {
        val current = state.value
        // Returns early only when a load is flagged as running and a course is already shown; with
        // no course yet, the fetch proceeds even while `loading` is set.
        if (current != null && current.loading && state.value?.current != null) {
            return@launch
        }
        // Clears the previous medication, error and ended flags so stale values are not shown
        // during the reload.
        state.value = state.value!!.copy(
            medication = null,
            loading = true,
            medicationLoading = true,
            error = false,
            courseEnded = false,
        )
        // The course is awaited on its own before the other three requests start; those three then
        // run concurrently and are awaited in turn.
        val course = dataOrNull(useCases.currentCourse.run(GetGlp1CurrentCourse.RequestValue()))
        val historyJob = async {
            useCases.doseRecords.run(
                GetGlp1DoseRecords.RequestValue(
                    page = 1,
                    limit = GLP1_RECORD_PAGE_SIZE,
                ),
            )
        }
        val archivesJob = async { useCases.archivedCourses.run(GetGlp1ArchivedCourses.RequestValue()) }
        val chartJob = async { useCases.chart.run(GetGlp1Chart.RequestValue()) }
        val firstPage = dataOrNull(historyJob.await())
        val archives = dataOrNull(archivesJob.await())
        val chart = dataOrNull(chartJob.await())
        // History is replaced by page 1 below, so the paging cursor restarts there.
        historyPage = 1

        // Partial results are still shown: if only the archives fail, history and chart appear
        // with `error = true`. The loading flags stay true when a course exists because the
        // medication fetch follows; with no course they drop to false here.
        state.value = state.value!!.copy(
            current = course,
            chart = chart,
            history = firstPage?.records ?: emptyList(),
            historyTotal = firstPage?.total ?: 0,
            archives = archives ?: emptyList(),
            loading = course != null,
            medicationLoading = course != null,
            error = course == null || firstPage == null || archives == null || chart == null,
        )
        // Without a course, nothing further is fetched; the copy above already ended loading.
        val courseId = course?.id ?: return@launch
        val courseDetail = dataOrNull(useCases.course.run(GetGlp1Course.RequestValue(courseId)))
        val medication = courseDetail?.medication
        // A failed detail fetch and a detail without medication both end loading with `error` set.
        if (medication == null) {
            state.value = state.value!!.copy(loading = false, medicationLoading = false, error = true)
            return@launch
        }
        // The full course detail is kept for later use, and the medication is reduced to the
        // fields the screen uses, with doses as their labels.
        state.value = state.value!!.copy(
            courseSnapshot = courseDetail,
            medication = Glp1Medication(
                id = medication.medicationId,
                mode = medication.mode,
                doses = medication.allowedDoses.map(Glp1Dose::label),
                name = medication.nameFa,
            ),
            loading = false,
            medicationLoading = false,
        )
    }

    /**
     * Resolves the first recorded dose day. When not every record is loaded, the last history page
     * is fetched as well so the oldest records are included.
     */
    fun loadFirstDoseDay(): Job = viewModelScope.launch {
        val current = state.value ?: return@launch
        val days = ArrayList<String?>()
        current.history.mapTo(days) { it.day }
        // Only when some records are unloaded, the last page is fetched. Example: with a total of
        // 45 and a page size of 20, (45 + 19) / 20 = 3, so page 3 (records 41–45) is requested.
        // Middle pages are skipped, and if this request fails only the loaded days are used.
        if (current.history.size < current.historyTotal) {
            val page = dataOrNull(
                useCases.doseRecords.run(
                    GetGlp1DoseRecords.RequestValue(
                        page = (current.historyTotal + GLP1_RECORD_PAGE_SIZE - 1) / GLP1_RECORD_PAGE_SIZE,
                        limit = GLP1_RECORD_PAGE_SIZE,
                    ),
                ),
            )
            page?.records.orEmpty().mapTo(days) { it.day }
        }
        // Re-reads the state because the page request above may have suspended while other updates
        // landed.
        state.value = state.value!!.copy(
            firstDoseDay = Glp1StartDateRule.firstDoseDay(days),
        )
    }

    /**
     * Number of the last history page appended. Declared before the `init` block because
     * initializers run in declaration order.
     */
    private var historyPage = 1

    init {
        // Fetching starts as soon as the ViewModel is created, so callers need not call `load`
        // first.
        load()
    }

    /**
     * Appends the next history page without dropping the loaded records; records already loaded are
     * not duplicated. A no-op once everything is loaded or another load is in flight.
     */
    fun showMoreHistory(): Job = viewModelScope.launch {
        val current = state.value ?: return@launch
        // Skips while a full load or another page request is running, or when history already
        // holds `historyTotal` records.
        if (current.loading || current.loadingMore || current.history.size >= current.historyTotal) {
            return@launch
        }
        state.value = current.copy(loadingMore = true)
        val page = dataOrNull(
            useCases.doseRecords.run(
                GetGlp1DoseRecords.RequestValue(
                    page = historyPage + 1,
                    limit = GLP1_RECORD_PAGE_SIZE,
                ),
            ),
        )
        // The cursor advances only on success, so a retry asks for the same page again.
        if (page != null) {
            historyPage += 1
        }
        val latest = state.value!!
        // When an id appears in both lists, `distinctBy` keeps the already-loaded copy. On failure
        // the records stay as they are and only `error` is raised.
        state.value = latest.copy(
            history = if (page != null) {
                (latest.history + page.records).distinctBy(Glp1DoseRecord::id)
            } else {
                latest.history
            },
            historyTotal = page?.total ?: latest.historyTotal,
            loadingMore = false,
            error = page == null,
        )
    }

    /** Server-confirmed fetch of the current reminder config; updates it only on success. */
    fun loadReminder(): Job = viewModelScope.launch {
        // A failed fetch leaves the previous reminder in place and sets no error flag.
        dataOrNull(useCases.reminder.run(GetGlp1Reminder.RequestValue()))
            ?.let { schedule -> state.value = state.value!!.copy(reminder = schedule) }
    }

    /** Persists the reminder and mirrors it into the state once saved. */
    fun updateReminder(enabled: Boolean, minutes: Int, dayOfWeek: String?) {
        // The same instance is sent and mirrored on success, so state shows exactly what was
        // saved.
        val entered = Glp1ReminderSchedule(enabled, minutes, dayOfWeek)
        saveSetting(
            onSaved = { state.value = state.value!!.copy(reminder = entered) },
        ) { useCases.updateReminder.run(UpdateGlp1Reminder.RequestValue(entered)) }
    }

    /** Pauses the current course. */
    fun pause(): Job = lifecycle { useCases.pause.run(PauseGlp1Course.RequestValue()) }

    /** Resumes the current course. */
    fun resume(): Job = lifecycle { useCases.resume.run(ResumeGlp1Course.RequestValue()) }

    /** Ends the current course and flags the course as ended. */
    fun stop(): Job = lifecycle(ends = true) { useCases.end.run(EndGlp1Course.RequestValue()) }

    /**
     * Records a dose on the selected day. The start of that day in the treatment zone is sent; a day
     * that already holds a dose is rejected without a request.
     */
    fun recordDose(date: Long, dose: String, site: String?, siteUnknown: Boolean): Job = viewModelScope.launch {
        val current = state.value ?: return@launch
        if (current.loading) {
            return@launch
        }
        val day = selectedDoseDay(date)
        // A day that already has a dose is reported through `rejectedDoseDate` without a request,
        // letting the UI name that day.
        if (day in current.recordedDoseDates()) {
            state.value = current.copy(doseSaved = false, rejectedDoseDate = day)
            return@launch
        }
        // Sets the same `loading` flag that `load` and the status actions check, blocking those
        // during the save.
        state.value = current.copy(loading = true, doseSaved = false, doseError = false)
        // The day is parsed as an ISO date and sent as the instant its day starts in the course's
        // zone. An unconvertible dose becomes 0.0, and the site is sent as null when marked
        // unknown.
        val params = DoseRecordParams(
            occurredAt = LocalDate.parse(day)
                .atStartOfDay(treatmentZone(current.current?.timeZone)).toInstant().toString(),
            doseMicrograms = milligramsToMicrograms(dose) ?: 0.0,
            injectionSite = if (siteUnknown || site == null) null else apiInjectionSite(site),
        )
        val result = useCases.recordDose.run(RecordGlp1Dose.RequestValue(params))
        if (result !is UseCaseResult.Success) {
            // A conflict names the duplicate day; any other rejection keeps the generic doseError path.
            val conflict = isConflict(result)
            state.value = state.value!!.copy(
                loading = false,
                doseError = !conflict,
                rejectedDoseDate = if (conflict) day else current.rejectedDoseDate,
            )
        } else {
            // The weight is ensured on the dose's day; a failed weight write must not void the dose.
            runCatching { doseWeight.ensureOn(localDayStart(day)) }
            state.value = state.value!!.copy(
                loading = false,
                doseSaved = true,
                savedDoseDay = day,
            )
            // `load` replaces history with page 1 and clears the loading flag afterwards.
            load() // server-confirmed refresh
        }
    }

    /**
     * Resets the one-shot dose flags once the UI has shown them.
     */
    fun clearDoseFeedback() {
        state.value = state.value!!.copy(doseSaved = false, doseError = false)
    }

    /**
     * Clears the status or delete failure flag once it has been shown.
     */
    fun clearActionFailed() {
        state.value = state.value!!.copy(actionFailed = false)
    }

    /**
     * Searches only loaded history, so records on unfetched pages return null and edit and delete
     * ignore them.
     */
    fun record(id: String): Glp1DoseRecord? = state.value?.history?.find { it.id == id }

    /** Edits a single field of a record. */
    fun editRecordField(id: String, field: Glp1EditField, value: String): Job =
        editRecord(id, mapOf(field to value))

    /** Edits any combination of date, dose and site of a record via the update use case. */
    fun editRecord(id: String, changes: Map<Glp1EditField, String>): Job = viewModelScope.launch {
        val current = state.value ?: return@launch
        val record = record(id) ?: return@launch
        // Only one record mutation, edit or delete, may run at a time. An empty change map is
        // ignored.
        if (current.mutatingRecordId != null || changes.isEmpty()) {
            return@launch
        }
        val occurredAtEpoch = changes[Glp1EditField.DATE]
        // The duplicate check applies only when the date actually changes; keeping a record's own
        // day passes.
        if (occurredAtEpoch != null && occurredAtEpoch != record.day && occurredAtEpoch in current.recordedDoseDates()) {
            state.value = current.copy(editOutcome = Glp1EditOutcome.DUPLICATE_DATE)
            return@launch
        }
        val timestamp = occurredAtEpoch?.let { day ->
            LocalDate.parse(day).atStartOfDay(treatmentZone(current.current?.timeZone)).toInstant().toString()
        }
        // `return@launch` inside `let` abandons the whole edit with no state change when the dose
        // or site cannot be converted. This happens before `mutatingRecordId` is set, so no busy
        // flag is left behind.
        val doseMcg = changes[Glp1EditField.DOSE]?.let { milligramsToMicrograms(it) ?: return@launch }
        val site = changes[Glp1EditField.SITE]?.let { site -> apiInjectionSite(site) ?: return@launch }
        // Fields absent from `changes` stay null in the request.
        val params = EditDoseRecordParams(
            occurredAt = timestamp,
            doseMicrograms = doseMcg,
            injectionSite = site,
        )
        // Marks the record busy and clears any earlier outcome before the request.
        state.value = current.copy(mutatingRecordId = id, editOutcome = null)
        val result = useCases.editDoseRecord.run(
            EditGlp1DoseRecord.RequestValue(id, params),
        )
        val updated = state.value!!
        if (result !is UseCaseResult.Success) {
            state.value = updated.copy(
                mutatingRecordId = null,
                editOutcome = if (isConflict(result)) Glp1EditOutcome.DUPLICATE_DATE else Glp1EditOutcome.FAILED,
            )
        } else {
            // On success the record is patched locally rather than refetched. A site name that is
            // not a `Glp1Site` constant becomes null.
            var persistedRecord = record
            changes[Glp1EditField.DATE]?.let { day -> persistedRecord = persistedRecord.copy(day = day) }
            changes[Glp1EditField.DOSE]?.let { dose ->
                persistedRecord = persistedRecord.copy(dose = Glp1Dose.ofMilligrams(dose))
            }
            changes[Glp1EditField.SITE]?.let { site ->
                persistedRecord = persistedRecord.copy(site = runCatching { Glp1Site.valueOf(site) }.getOrNull())
            }
            // History is re-sorted newest first by its ISO day strings, which sort
            // chronologically, because an edited date can move the record.
            val items = updated.history.map { if (it.id == id) persistedRecord else it }.sortedByDescending {
                it.day
            }
            state.value = updated.copy(history = items, mutatingRecordId = null, editOutcome = Glp1EditOutcome.SAVED)
            // Only the course, detail and chart are refetched; the patched history stays as it is.
            refreshSummary()
        }
    }

    fun deleteRecord(id: String): Job = viewModelScope.launch {
        val current = state.value ?: return@launch
        val record = record(id) ?: return@launch
        if (current.mutatingRecordId != null) {
            return@launch
        }
        state.value = current.copy(mutatingRecordId = id)
        val result = useCases.deleteDoseRecord.run(
            DeleteGlp1DoseRecord.RequestValue(id),
        )
        val updated = state.value!!
        // On failure the record stays in history and only the busy flag and `actionFailed` change.
        if (result !is UseCaseResult.Success) {
            state.value = updated.copy(mutatingRecordId = null, actionFailed = true)
            return@launch
        }
        // Removes the record locally and keeps the total at or above zero. A rejection naming the
        // deleted day is cleared, since that day can now take a dose again.
        state.value = updated.copy(
            history = updated.history.filterNot { it.id == id },
            historyTotal = (updated.historyTotal - 1).coerceAtLeast(0),
            rejectedDoseDate = updated.rejectedDoseDate.takeIf { it != record.day },
            mutatingRecordId = null,
        )
        refreshSummary()
    }

    /**
     * The day, null included, is passed through unchanged.
     */
    fun changeStartDate(day: String?): Job = saveSetting {
        useCases.changeStartDate.run(ChangeGlp1StartDate.RequestValue(day))
    }

    fun changeCurrentDose(milligrams: String): Job = saveSetting {
        setCurrentDose(milligrams)
    }

    fun clearEditOutcome() {
        state.value = state.value!!.copy(editOutcome = null)
    }

    fun clearSettingsOutcome() {
        state.value = state.value!!.copy(settingsOutcome = null)
    }

    /** Settings changes share one in-flight guard, the saved/failed outcome and the summary refresh. */
    private fun saveSetting(
        onSaved: () -> Unit = {},
        request: suspend () -> UseCaseResult<*>,
    ): Job = viewModelScope.launch {
        // Drops the call while another settings save is running.
        if (state.value!!.settingsSaving) {
            return@launch
        }
        state.value = state.value!!.copy(settingsSaving = true, settingsOutcome = null)
        // Any result other than Success counts as a failure.
        val saved = request() is UseCaseResult.Success
        if (saved) {
            onSaved()
        }
        state.value = state.value!!.copy(
            settingsSaving = false,
            settingsOutcome = if (saved) Glp1EditOutcome.SAVED else Glp1EditOutcome.FAILED,
        )
        if (saved) {
            refreshSummary()
        }
    }

    /** Refetches the current course, its chart and its details, keeping the old values on failure. */
    private suspend fun refreshSummary() {
        // Course and chart are fetched concurrently; the detail waits for the course because it
        // needs the course id. A failed fetch keeps the older value.
        val course = viewModelScope.async {
            dataOrNull(useCases.currentCourse.run(GetGlp1CurrentCourse.RequestValue()))
        }
        val chart = viewModelScope.async {
            dataOrNull(useCases.chart.run(GetGlp1Chart.RequestValue()))
        }
        val refreshedCourse = course.await()
        val refreshedChart = chart.await()
        val detail = refreshedCourse?.id?.let { id ->
            dataOrNull(useCases.course.run(GetGlp1Course.RequestValue(id)))
        }
        val updated = state.value!!
        state.value = updated.copy(
            current = refreshedCourse ?: updated.current,
            courseSnapshot = detail ?: updated.courseSnapshot,
            chart = refreshedChart ?: updated.chart,
        )
    }

    /**
     * Shared guard for the course status calls. Prevents duplicate in-flight status actions and leaves
     * the rendered course untouched, so if a status call fails the visible action set still reflects
     * the real state.
     */
    private fun lifecycle(
        ends: Boolean = false,
        request: suspend () -> UseCaseResult<*>,
    ): Job = viewModelScope.launch {
        // Shares the `loading` flag with `load` and `recordDose`, so a status change cannot
        // overlap them.
        val current = state.value!!
        if (current.loading) {
            return@launch
        }
        state.value = state.value!!.copy(loading = true)

        if (request() is UseCaseResult.Success) {
            // Clearing `loading` first lets the `load` below get past its own guard. After an end,
            // no reload runs and `courseEnded` stays set until the next `load`.
            state.value = state.value!!.copy(loading = false, courseEnded = ends)
            if (!ends) {
                // Re-read so the action buttons reflect the new status, not the one captured before the call.
                load()
            }
        } else {
            state.value = state.value!!.copy(loading = false, actionFailed = true)
        }
    }

    /** Start of the given ISO day in the device's zone. */
    private fun localDayStart(isoDay: String): Date =
        Date.from(LocalDate.parse(isoDay).atStartOfDay(ZoneId.systemDefault()).toInstant())

    companion object {
        // Page size for every history request, including the last-page arithmetic in
        // `loadFirstDoseDay`.
        private const val GLP1_RECORD_PAGE_SIZE = 20
    }
}
