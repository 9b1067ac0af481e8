/*
 * Shows a bottom sheet where the user logs one GLP-1 dose by picking a day in the last week, a
 * dose and, for non-oral medication, an injection site. It works in two modes set by arguments. In
 * current-course mode the sheet watches Glp1TreatmentViewModel, records through it and posts
 * "glp1-log-injection-saved". Otherwise it gets its medication data from arguments and posts the
 * picks as "glp1-log-injection-result". All selection and status fields live on the fragment, and
 * render() rebuilds every chip and control from them, so each change updates a field and then
 * calls render().
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1Medication
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1LogInjectionBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import java.time.LocalDate
import java.time.ZoneId
import org.koin.androidx.viewmodel.ext.android.viewModel

class Glp1LogInjectionSheet : RoundedBottomSheetDialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; viewBinding throws outside that window,
     * which is why showSubmissionState checks binding before rendering.
     */
    private var binding: BottomSheetGlp1LogInjectionBinding? = null
    private val viewBinding: BottomSheetGlp1LogInjectionBinding
        get() = checkNotNull(binding)
    private val currentCourse: Boolean
        get() = requireArguments().getBoolean("currentCourse")
    private val managedSubmission: Boolean
        get() = requireArguments().getBoolean("managedSubmission")
    /**
     * Once a medication has been loaded, its mode overrides the "oral" argument.
     */
    private val oral: Boolean
        get() = loadedMedication?.mode?.let { it == Glp1Mode.DAILY_ORAL } ?: requireArguments().getBoolean("oral")
    /**
     * Uses loaded doses first, then the argument list; with neither, the list is empty, no dose
     * chip exists and isValid stays false.
     */
    private val doses: List<String>
        get() = loadedMedication?.doses ?: requireArguments().getStringArrayList("doses") ?: emptyList()

    private val model: Glp1TreatmentViewModel by viewModel()
    private var summary = Glp1LogSummary()
    private var recordedDates = emptySet<String>()
    private var loadedMedication: Glp1Medication? = null
    private var selectedDay: String? = null
    private var selectedDose: String? = null
    private var selectedSite: Glp1Site? = null
    private var submitting = false
    private var saveFailed = false
    private var unavailable = false
    private val dayAdapter = Glp1LogChipAdapter()
    private val doseAdapter = Glp1LogChipAdapter()
    private val siteAdapter = Glp1LogChipAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        BottomSheetGlp1LogInjectionBinding.inflate(inflater, container, false).also {
            binding = it
            recordedDates = requireArguments().getStringArrayList("recordedDates")?.toSet().orEmpty()
            // A summary saved in the instance state takes priority over the argument, and the
            // default summary is kept if both are missing.
            summary = (state ?: requireArguments()).getSerializable("summary") as? Glp1LogSummary ?: summary
            selectedDay = state?.getString("day")
            selectedDose = state?.getString("dose")
            // A stored site name that no longer matches an enum constant is dropped instead of
            // throwing.
            selectedSite = state?.getString("site")?.let { runCatching { Glp1Site.valueOf(it) }.getOrNull() }
            // Current-course mode starts locked as submitting until the view model reports a state
            // with loading false.
            submitting = currentCourse
        }.root

    override fun onDestroyView() {
        viewBinding.logSkeleton.stopShimmer()
        viewBinding.days.adapter = null
        viewBinding.doses.adapter = null
        viewBinding.sites.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(out: Bundle) {
        // recordedDates and the status flags are not saved; they come back from the arguments or
        // from the next view-model state.
        out.putString("day", selectedDay)
        out.putString("dose", selectedDose)
        out.putString("site", selectedSite?.name)
        out.putSerializable("summary", summary)
        super.onSaveInstanceState(out)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // The 8dp gap becomes whole pixels, so a density of 2.75 gives 22.
        fun setupGrid(view: RecyclerView, columns: Int, adapter: Glp1LogChipAdapter) {
            view.layoutManager = GridLayoutManager(requireContext(), columns)
            view.adapter = adapter
            view.itemAnimator = null
            view.addItemDecoration(
                Glp1LogChipSpacing(columns, (8 * resources.displayMetrics.density).toInt()),
            )
        }
        setupGrid(viewBinding.days, 4, dayAdapter)
        setupGrid(viewBinding.sites, 2, siteAdapter)
        setupGrid(viewBinding.doses, 3, doseAdapter)
        viewBinding.close.setOnClickListener {
            if (!submitting) dismiss()
        }
        viewBinding.save.setOnClickListener { save() }
        // Tapping the error retries loading the current course's medication
        viewBinding.doseError.setOnClickListener {
            // Retry only runs when nothing is loaded and no request is in flight.
            if (currentCourse && !submitting && loadedMedication == null) model.load()
        }
        render()
        if (currentCourse) {
            // Only current-course mode observes the view model; the other mode is driven through
            // its arguments and save().
            model.state.observe(viewLifecycleOwner) { state ->
                if (state.doseSaved) {
                    // The saved flag is cleared before the result is posted and the sheet closes.
                    model.clearDoseFeedback()
                    parentFragmentManager.setFragmentResult(
                        "glp1-log-injection-saved",
                        Bundle().apply { putString("doseDay", state.savedDoseDay) },
                    )
                    dismiss()
                } else {
                    showSubmissionState(state)
                }
            }
        }
    }

    fun showSubmissionState(ui: Glp1TreatmentUiState) {
        recordedDates = ui.recordedDoseDates()
        loadedMedication = ui.medication
        summary = ui.logSummary()
        submitting = ui.loading
        saveFailed = ui.doseError
        // Logging is unavailable once loading finished without an active course
        unavailable = (!ui.loading && !ui.medicationLoading) &&
            (ui.medication == null || ui.current?.status != Glp1CourseStatus.ACTIVE)
        // The observer handles doseSaved before calling here, so this branch is only reached when
        // some other caller passes a saved state.
        if (ui.doseSaved) {
            dismiss()
        } else if (binding != null) {
            render()
        }
    }

    private fun save() {
        // Passing isValid means selectedDay parses as a date, so the parse below cannot fail.
        if (!isValid()) return
        // The chosen day becomes midnight in the device's time zone, in epoch milliseconds.
        val dateMillis = LocalDate.parse(selectedDay)
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        if (managedSubmission) {
            // Managed mode locks the form and clears the old error until an outcome comes back
            // through showSubmissionState.
            submitting = true
            saveFailed = false
            render()
        }
        if (currentCourse) {
            // Oral doses send no site, and the trailing false matches the siteUnknown flag sent in
            // the other branch.
            model.recordDose(dateMillis, selectedDose.orEmpty(), if (oral) null else selectedSite?.name, false)
        } else {
            parentFragmentManager.setFragmentResult(
                "glp1-log-injection-result",
                Bundle().apply {
                    putLong("date", dateMillis)
                    putString("dose", selectedDose)
                    putString("site", if (oral) null else selectedSite?.name)
                    putBoolean("siteUnknown", false)
                },
            )
            // Unmanaged callers get their result at once and the sheet closes; managed callers
            // keep it open to show progress or errors.
            if (!managedSubmission) dismiss()
        }
    }

    /**
     * Returns false when no day is picked, the day doesn't parse or any rule fails. With today as
     * the 10th, days from the 3rd through the 10th pass, and the 2nd or the 11th fail.
     */
    private fun isValid() = selectedDay?.let { day ->
        runCatching { LocalDate.parse(day) }.getOrNull()?.let { date ->
            val today = summary.today()
            // A null selectedDose is never in doses, so picking a dose is required.
            !submitting && !unavailable && (!currentCourse || loadedMedication != null) &&
                date >= today.minusDays(7) &&
                date <= today &&
                day !in recordedDates &&
                selectedDose in doses &&
                (oral || selectedSite != null)
        }
    } == true

    private fun render() {
        // editable turns off every chip at once while a save is running, logging is unavailable or
        // the current course's medication hasn't loaded.
        val editable = !submitting && !unavailable && (!currentCourse || loadedMedication != null)
        // While the current course's medication loads, the skeleton replaces the form.
        val loadingMedication = currentCourse && loadedMedication == null && !unavailable
        viewBinding.logSkeleton.isVisible = loadingMedication
        viewBinding.logContent.isVisible = !loadingMedication
        viewBinding.logSkeleton.apply {
            if (loadingMedication) startShimmer() else stopShimmer()
        }
        viewBinding.title.setText(R.string.glp1_log_medication_title)
        viewBinding.save.setText(if (oral) R.string.glp1_log_oral_save else R.string.glp1_log_medication_save)
        viewBinding.dayLabel.setText(if (oral) R.string.glp1_log_select_oral_day else R.string.glp1_log_select_day)
        viewBinding.medicationName.text = summary.medicationName ?: getString(R.string.glp1_unknown)
        viewBinding.currentDose.text = summary.currentDose?.let { getString(R.string.glp1_dose, it.persianDigits()) }
        viewBinding.currentDose.isVisible = summary.currentDose != null
        val lastDoseLabel = summary.daysSinceLastDose()?.let { dayLabel(it) } ?: getString(R.string.glp1_log_no_previous)
        viewBinding.lastDose.text = getString(
            if (oral) R.string.glp1_log_last_oral else R.string.glp1_log_last_injection,
            lastDoseLabel,
        )
        viewBinding.medicationIcon.isVisible = !oral
        viewBinding.siteSection.isVisible = !oral && (!currentCourse || loadedMedication != null)
        // The spinner covers saves only; the skeleton already shows the initial load.
        viewBinding.loading.isVisible = submitting && !loadingMedication
        val today = summary.today()
        // Offsets 0 to 7 give eight chips, matching the seven-day window in isValid. Days that
        // already have a dose are disabled, and picking a day clears a previous save error.
        dayAdapter.submit((0..7).map { offset ->
            val day = today.minusDays(offset.toLong()).toString()
            Glp1LogChip(
                label = dayLabel(offset),
                selected = selectedDay == day,
                enabled = editable && day !in recordedDates,
                action = { selectedDay = day; saveFailed = false; render() },
            )
        })
        doseAdapter.submit(doses.map { dose ->
            Glp1LogChip(
                label = getString(R.string.glp1_dose, dose.persianDigits()),
                selected = selectedDose == dose,
                enabled = editable,
                action = { selectedDose = dose; render() },
            )
        })
        // Labels are matched to Glp1Site values by position, so the array needs at least as many
        // entries as the enum, in the same order.
        val sites = resources.getStringArray(R.array.glp1_sites)
        siteAdapter.submit(Glp1Site.values().mapIndexed { index, site ->
            Glp1LogChip(
                label = sites[index],
                selected = selectedSite == site,
                enabled = editable,
                previous = apiInjectionSite(site.name) == summary.previousSite,
                action = { selectedSite = site; render() },
            )
        })
        // A picked day can become a duplicate when a later state refreshes recordedDates.
        val duplicate = selectedDay in recordedDates
        viewBinding.doseError.isVisible = duplicate || saveFailed || unavailable
        // Duplicate wins over the other errors, and the retry text appears only when unavailable
        // with nothing loaded, which is when a tap on the error reloads.
        viewBinding.doseError.setText(
            when {
                duplicate -> R.string.glp1_dose_already_recorded
                unavailable && loadedMedication == null -> R.string.glp1_retry
                else -> R.string.glp1_error
            },
        )
        viewBinding.save.isEnabled = isValid()
        viewBinding.close.isEnabled = !submitting
        // Back and outside taps are also blocked during a save, not just the close button.
        isCancelable = !submitting
    }

    /**
     * 0 and 1 get named words and larger counts use the days-ago format; all digits become Persian
     * digits.
     */
    private fun dayLabel(days: Int) = when (days) {
        0 -> getString(R.string.glp1_today)
        1 -> getString(R.string.glp1_yesterday)
        else -> getString(R.string.glp1_days_ago, days)
    }.persianDigits()

    companion object {
        // Leaves currentCourse unset, so it reads as false, and passes the medication's doses and
        // mode as plain arguments.
        fun newInstance(
            medication: Glp1Medication,
            recordedDates: Set<String>,
            managedSubmission: Boolean,
            summary: Glp1LogSummary,
        ) = Glp1LogInjectionSheet().apply {
            arguments = Bundle().apply {
                putStringArrayList("recordedDates", ArrayList(recordedDates))
                putBoolean("managedSubmission", managedSubmission)
                putStringArrayList("doses", ArrayList(medication.doses))
                putBoolean("oral", medication.mode == Glp1Mode.DAILY_ORAL)
                putSerializable("summary", summary)
            }
        }

        // Sends no doses, mode or summary, so the sheet shows a skeleton and default summary until
        // the view model delivers a medication.
        fun forCurrentCourse() = Glp1LogInjectionSheet().apply {
            arguments = Bundle().apply {
                putBoolean("currentCourse", true)
                putBoolean("managedSubmission", true)
            }
        }
    }
}
