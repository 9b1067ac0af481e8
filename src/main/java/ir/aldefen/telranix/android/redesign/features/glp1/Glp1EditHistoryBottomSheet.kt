/*
 * Shows one record, found by the id argument, as a full-screen list of tappable field rows, and
 * opens a field-editing sheet for the tapped field. The view model belongs to the parent fragment,
 * so any change to its shared state re-runs render. Render rebuilds every row, or dismisses the
 * sheet when the record can no longer be found. Field sheets are shown on the parent's fragment
 * manager under one fixed tag. The binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1EditHistoryBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen sheet listing a GLP-1 record's editable fields: a date/time row for both
 * modes, plus dose and (injections only) site. Tapping a row opens [Glp1EditRecordFieldSheet].
 * Re-renders from the parent's view model, so it updates live after a save.
 */
class Glp1EditHistoryBottomSheet : RoundedBottomSheetDialogFragment() {

    private var binding: BottomSheetGlp1EditHistoryBinding? = null
    /**
     * Throws if read while binding is null; render runs only from an observer bound to
     * viewLifecycleOwner, so it stays inside that window.
     */
    private val b get() = binding!!
    private val model: Glp1TreatmentViewModel by viewModel(owner = { ViewModelOwner.from(requireParentFragment()) })
    private val adapter = Glp1EditHistoryAdapter()
    /**
     * Read from the arguments on every access; newInstance is the place shown that sets it.
     */
    private val recordId: String get() = requireArguments().getString(KEY_RECORD_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetGlp1EditHistoryBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        b.lifecycleOwner = viewLifecycleOwner
        expandFullScreen(this, b.root)
        b.close.setOnClickListener { dismiss() }
        b.fields.layoutManager = LinearLayoutManager(requireContext())
        b.fields.adapter = adapter
        // The emitted value is ignored; render reads the record and mode back through the model
        // itself.
        model.state.observe(viewLifecycleOwner) { render() }
    }

    private fun render() {
        // A record that can't be found closes the sheet instead of rendering stale rows.
        val record = model.record(recordId) ?: return dismiss()
        // A null state or medication counts as injection mode, so injection labels and the site
        // row appear.
        val isOral = model.state.value?.medication?.mode == Glp1Mode.DAILY_ORAL
        val ctx = requireContext()
        val fmt = Glp1RecordFormat(ctx)

        b.title.setText(if (isOral) R.string.glp1_edit_oral_title else R.string.glp1_edit_injection_title)

        // listOfNotNull drops the null site entry, giving two rows in oral mode and three for
        // injections.
        adapter.submitList(listOfNotNull(
            Glp1EditHistoryField(
                label = getString(if (isOral) R.string.glp1_edit_oral_time else R.string.glp1_edit_injection_date),
                value = fmt.date(record.day, year = true),
                onClick = { open(Glp1EditField.DATE) },
            ),
            Glp1EditHistoryField(
                label = getString(if (isOral) R.string.glp1_edit_dose else R.string.glp1_edit_injection_dose),
                value = fmt.dose(record.dose),
                onClick = { open(Glp1EditField.DOSE) },
            ),
            if (!isOral) Glp1EditHistoryField(
                label = getString(R.string.glp1_edit_site),
                value = fmt.site(record.site),
                onClick = { open(Glp1EditField.SITE) },
            ) else null,
        ))
    }

    private fun open(field: Glp1EditField) {
        // Skips opening while a fragment with this tag is already in the parent manager, so
        // repeated taps don't stack field sheets.
        if (parentFragmentManager.findFragmentByTag(TAG_FIELD) != null) return
        Glp1EditRecordFieldSheet.newInstance(recordId, field).show(parentFragmentManager, TAG_FIELD)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        b.fields.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_RECORD_ID = "recordId"
        private const val TAG_FIELD = "glp1-edit-record-field"
        fun newInstance(recordId: String) = Glp1EditHistoryBottomSheet().apply {
            arguments = bundleOf(KEY_RECORD_ID to recordId)
        }
    }
}
