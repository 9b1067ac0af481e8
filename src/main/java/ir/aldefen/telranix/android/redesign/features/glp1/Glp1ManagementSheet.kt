/*
 * Bottom sheet that shows the current course with dose, reminder and start-date rows, plus buttons
 * to pause, resume or end it. It shares the treatment view model with its parent fragment and
 * observes its state. On each emission it re-renders the rows and buttons. It dismisses itself
 * once the course ends, or once loading finishes with no course. Tapping a row opens a separate
 * setting sheet on the parent's fragment manager, while pause and end ask for confirmation first;
 * when this sheet is dismissed it posts a "glp1-management-closed" result to that manager.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1ManagementBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.util.toast
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import java.util.Locale
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class Glp1ManagementSheet : RoundedBottomSheetDialogFragment() {
    private var binding: BottomSheetGlp1ManagementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val ui get() = binding!!
    /**
     * Scoped to the parent fragment, so this sheet and its parent read and change the same state;
     * a parent fragment must exist.
     */
    private val model by viewModel<Glp1TreatmentViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })
    private val adapter = Glp1EditHistoryAdapter()
    /**
     * A field rather than view state, so the reminder is requested once per sheet instance, even
     * if the view is recreated.
     */
    private var reminderRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetGlp1ManagementBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ui.lifecycleOwner = viewLifecycleOwner
        expandFullScreen(ui.root)
        ui.close.setOnClickListener { dismiss() }
        ui.settings.layoutManager = LinearLayoutManager(requireContext())
        ui.settings.adapter = adapter
        // Outside the companion screen this sheet loads the state and reports failures itself.
        val standalone = requireParentFragment() !is Glp1TreatmentCompanionFragment
        // Loads only on a fresh creation, not a restore, and only when a state already exists and
        // is not loading; a null state value skips the load.
        if (standalone && savedInstanceState == null && model.state.value?.loading == false) model.load()

        val format = Glp1RecordFormat(requireContext())
        model.state.observe(viewLifecycleOwner) { state ->
            if (state.courseEnded) {
                dismiss()
                return@observe
            }
            if (standalone && state.actionFailed) {
                // The flag is cleared before the toast so the same failure is not shown again on
                // the next emission.
                model.clearActionFailed()
                requireContext().toast(getString(R.string.glp1_error))
            }
            val course = state.current
            if (course == null) {
                // With no course, the sheet stays open while loading and closes once loading ends
                // with nothing found.
                if (!state.loading) dismiss()
                return@observe
            }
            if (!reminderRequested) {
                reminderRequested = true
                model.loadReminder()
            }
            val mode = state.medication?.mode
            val dose = format.dose(course.currentDose)
            ui.medicationName.text = course.medicationName
            ui.currentDose.text = getString(R.string.glp1_management_current_dose, dose)
            // Rows appear as dose, reminder, start date; each tap handler opens the matching
            // setting.
            val fields = listOf(
                Glp1EditHistoryField(getString(R.string.glp1_edit_dose), dose) { openSetting(Glp1ManageSetting.DOSE) },
                Glp1EditHistoryField(getString(R.string.glp1_management_reminder_row), reminderSummary(state.reminder, mode)) { openSetting(Glp1ManageSetting.REMINDER) },
                Glp1EditHistoryField(
                    getString(R.string.glp1_management_start_row),
                    course.startDate?.let { format.date(it, true) } ?: getString(R.string.glp1_start_unknown),
                ) { openSetting(Glp1ManageSetting.START_DATE) },
            )
            adapter.submitList(fields)
            renderActions(course.status == Glp1CourseStatus.PAUSED)
            // Both buttons stay disabled while loading, so no second action starts before the
            // first one finishes.
            ui.primaryAction.isEnabled = !state.loading
            ui.secondaryAction.isEnabled = !state.loading
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the
        // RecyclerView here.
        ui.settings.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // parentFragmentManager throws when the fragment is not attached, so the result is posted
        // only while added.
        if (isAdded) {
            parentFragmentManager.setFragmentResult("glp1-management-closed", Bundle.EMPTY)
        }
    }

    private fun openSetting(setting: Glp1ManageSetting) {
        // The tag check keeps a quick double tap from stacking a second setting sheet.
        if (parentFragmentManager.findFragmentByTag("glp1-manage-setting") != null) return
        Glp1ManageSettingSheet.newInstance(setting).show(parentFragmentManager, "glp1-manage-setting")
    }

    private fun reminderSummary(schedule: Glp1ReminderSchedule?, mode: Glp1Mode?): String {
        if (schedule == null) return getString(R.string.glp1_unknown)
        if (!schedule.enabled) return getString(R.string.glp1_reminder_off)
        val minutes = schedule.minutes
        // Locale.US gives ASCII digits before persianDigits converts them; for example 545 minutes
        // becomes "9:05".
        val time = persianDigits(String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60))
        val day = Glp1ReminderDays.label(requireContext(), schedule.dayOfWeek)
        // The weekly text is used only for weekly injections whose day resolves to a label; any
        // other case, including weekly mode with no day label, falls back to the daily text.
        return if (mode == Glp1Mode.WEEKLY_INJECTION && day != null) {
            getString(R.string.glp1_reminder_weekly_summary, day, time)
        } else {
            getString(R.string.glp1_reminder_daily_summary, time)
        }
    }

    /**
     * Paused: primary resumes (green, no confirmation) and secondary ends. Active: primary ends
     * (red) and secondary pauses. Ending and pausing both go through confirmManage.
     */
    private fun renderActions(paused: Boolean) {
        val context = requireContext()
        val endListener = View.OnClickListener {
            confirmManage(R.string.glp1_end_confirm_title, R.string.glp1_end_confirm_body, R.string.glp1_end_confirm_action) { model.stop() }
        }
        with(ui.primaryAction) {
            setText(if (paused) R.string.glp1_resume else R.string.glp1_management_stop_action)
            setBackgroundResource(if (paused) R.drawable.background_green_radius24 else R.drawable.background_error_radius24)
            setOnClickListener(if (paused) View.OnClickListener { model.resume() } else endListener)
        }
        with(ui.secondaryAction) {
            setText(if (paused) R.string.glp1_management_stop_action else R.string.glp1_management_pause_action)
            setOnClickListener(
                if (!paused) {
                    View.OnClickListener {
                        confirmManage(R.string.glp1_pause_confirm_title, R.string.glp1_pause_confirm_body, R.string.glp1_pause_confirm_action) { model.pause() }
                    }
                } else {
                    endListener
                }
            )
        }
        // Paused courses get muted text colors for the name and dose.
        ui.medicationName.setTextColor(ContextCompat.getColor(context, if (paused) R.color.text_tertiary else R.color.primary_label))
        ui.currentDose.setTextColor(ContextCompat.getColor(context, if (paused) R.color.text_tertiary else R.color.secondary_label))
    }

    /**
     * Shows a two-option sheet on the parent manager with the action and close labels, the body
     * text and the title, passing onConfirm as its callback.
     */
    private fun confirmManage(
        title: Int,
        body: Int,
        action: Int,
        onConfirm: () -> Unit,
    ) {
        BaseDualOptionsBottomSheetFragment.newInstance(
            action,
            R.string.close,
            getString(body),
            title,
            0,
            onConfirm,
            glp1ConfirmStyle = true,
        ).show(parentFragmentManager, "dialog_tag")
    }

    companion object
}
