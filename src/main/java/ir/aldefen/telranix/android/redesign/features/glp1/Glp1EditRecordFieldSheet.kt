/*
 * A bottom sheet that changes one field of an existing dose record. For dates it shows day, month
 * and year wheels; for dose or site it shows a grid of option tiles. It saves through a view model
 * shared with the parent fragment. The pick is held in `selected` as a string and compared with
 * `original` to detect a change. `render` rebuilds the tiles and button states on each state
 * emission, and after `save` sets `submitted` it turns the finished edit outcome into a dismiss or
 * an inline error.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1EditRecordFieldBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Edits one field of one dose record — dose, injection site or date. */
class Glp1EditRecordFieldSheet : RoundedBottomSheetDialogFragment() {

    private var binding: BottomSheetGlp1EditRecordFieldBinding? = null
    /**
     * Non-null access that throws outside the span from onCreateView to onDestroyView.
     */
    private val b get() = binding!!

    /**
     * Scoped to the parent fragment, so the sheet sees the same treatment state as the screen that
     * opened it, and it must be shown from a child fragment manager.
     */
    private val model: Glp1TreatmentViewModel by viewModel(owner = { ViewModelOwner.from(requireParentFragment()) })

    /**
     * valueOf throws if the stored name is not an enum constant.
     */
    private val field get() = Glp1EditField.valueOf(requireArguments().getString(ARG_FIELD)!!)
    private val recordId get() = requireArguments().getString(ARG_RECORD_ID).orEmpty()
    private val adapter = Glp1OptionsAdapter()
    private var wheels: Glp1StartDateWheels? = null
    private var selected: String? = null
    private var original: String? = null
    /** A save request was sent by this sheet and its outcome is still awaited. */
    private var submitted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = BottomSheetGlp1EditRecordFieldBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // RecyclerView is released.
        b.options.adapter = null
        wheels = null
        binding = null
        super.onDestroyView()
    }

    // A configuration change must not delete the pick or the in-flight save request.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_SELECTED, selected)
        outState.putBoolean(STATE_SUBMITTED, submitted)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        b.lifecycleOwner = viewLifecycleOwner
        expandFullScreen(b.root)
        val record = model.record(recordId)
        if (record == null) { dismiss(); return } // target no longer exists; editing it is meaningless

        // `original` takes the same string form that options later compare against: the record's
        // day string, the formatted dose, or the site's enum name.
        original = when (field) {
            Glp1EditField.DATE -> record.day
            Glp1EditField.DOSE -> record.dose?.let { label(it) }
            Glp1EditField.SITE -> record.site?.name
        }
        // Restore the pick and the pending request after recreation.
        selected = if (state != null && state.containsKey(STATE_SELECTED)) state.getString(STATE_SELECTED) else original
        submitted = state?.getBoolean(STATE_SUBMITTED) ?: false

        val oral = model.state.value?.medication?.mode == Glp1Mode.DAILY_ORAL
        b.title.setText(when (field) {
            Glp1EditField.DATE -> if (oral) R.string.glp1_edit_oral_time else R.string.glp1_edit_injection_date
            Glp1EditField.DOSE -> R.string.glp1_edit_dose
            Glp1EditField.SITE -> R.string.glp1_edit_site
        })
        b.close.setOnClickListener { dismiss() }
        b.back.setOnClickListener { dismiss() }
        b.save.setOnClickListener { save() }

        b.dateSection.isVisible = field == Glp1EditField.DATE
        b.options.isVisible = field != Glp1EditField.DATE
        if (field == Glp1EditField.DATE) bindDate() else bindOptions()

        model.state.observe(viewLifecycleOwner, ::render)
    }

    private fun bindDate() {
        // The wheels open on the parsed pick, or on today if there is none or it fails to parse,
        // at the start of that day in the system zone. Each wheel change is turned back into an
        // ISO yyyy-MM-dd string.
        wheels = Glp1StartDateWheels(requireContext(), b.dayPicker, b.monthPicker, b.yearPicker) {
            choose(Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().toString())
        }.apply { show((selected?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now())
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) }
    }

    private fun bindOptions() {
        val site = field == Glp1EditField.SITE
        b.options.layoutManager = GridLayoutManager(requireContext(), if (site) 2 else 1)
        b.options.adapter = adapter
        // Pull the tiles toward the sheet's edges.
        if (site) (b.options.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Minus 8dp in pixels, for example -16 px at density 2.0, applied to both sides.
            val bleed = -(8 * resources.displayMetrics.density).toInt()
            marginStart = bleed; marginEnd = bleed
        }
    }

    private fun choose(value: String) {
        selected = value
        // Picking again hides any earlier error, then re-renders from the last state without
        // waiting for a new emission.
        binding?.error?.isGone = true
        model.state.value?.let(::render)
    }

    internal fun render(ui: Glp1TreatmentUiState) {
        // The record no longer exists.
        if (model.record(recordId) == null) { dismiss(); return }

        // True while a save for this record is in flight; every input is locked during that time.
        val mutating = ui.mutatingRecordId == recordId
        // The outcome is only handled after this sheet submitted and once the mutation has
        // finished, so a shared outcome is not acted on early.
        if (submitted && !mutating) when (ui.editOutcome) {
            Glp1EditOutcome.SAVED -> {
                // Consume the outcome before dismissing.
                submitted = false; model.clearEditOutcome(); dismiss(); return
            }
            Glp1EditOutcome.DUPLICATE_DATE -> showError(R.string.glp1_dose_already_recorded)
            Glp1EditOutcome.FAILED -> showError(R.string.glp1_error)
            null -> Unit
        }

        when (field) {
            Glp1EditField.DOSE -> adapter.submitItems((ui.medication?.doses ?: emptyList()).map {
                Glp1Option(getString(R.string.glp1_dose, persianDigits(it)),
                    selected = selected == it, enabled = !mutating) { choose(it) }
            })
            Glp1EditField.SITE -> {
                val labels = resources.getStringArray(R.array.glp1_sites)
                adapter.submitItems(Glp1Site.values().mapIndexed { i, site ->
                    Glp1Option(labels[i], selected = selected == site.name, enabled = !mutating) { choose(site.name) }
                })
            }
            Glp1EditField.DATE -> wheels?.setLocked(mutating)
        }

        // Save needs an idle record, a pick that differs from the original, and, for dates, a date
        // that is not in the future.
        b.save.isEnabled = !mutating && selected != null && selected != original && validDate()
        b.save.isActivated = b.save.isEnabled
        b.back.isEnabled = !mutating
        b.close.isEnabled = !mutating
        // Blocks dismissal by back press or outside tap while saving.
        isCancelable = !mutating
    }

    private fun save() {
        // Returns without doing anything if nothing is picked or the pick equals the original.
        val value = selected?.takeIf { it != original } ?: return
        submitted = true
        b.error.isGone = true
        model.editRecordField(recordId, field, value)
    }

    private fun showError(message: Int) {
        b.error.setText(message)
        b.error.isVisible = true
        // Clear the pending request so the user can try again.
        submitted = false
        // Consuming the outcome keeps the same error from being shown again on the next emission.
        model.clearEditOutcome()
    }

    /** A picked date is valid only if it parses and is not in the future. */
    private fun validDate(): Boolean = field != Glp1EditField.DATE || selected?.let {
        // An unparsable string counts as invalid; today is valid because isAfter is strict.
        runCatching { !LocalDate.parse(it).isAfter(LocalDate.now()) }.getOrDefault(false)
    } == true

    companion object {
        private const val ARG_FIELD = "field"
        private const val ARG_RECORD_ID = "recordId"
        private const val STATE_SELECTED = "selected"
        private const val STATE_SUBMITTED = "submitted"
        fun newInstance(recordId: String, field: Glp1EditField) = Glp1EditRecordFieldSheet().apply {
            arguments = bundleOf("recordId" to recordId, ARG_FIELD to field.name)
        }
    }
}
