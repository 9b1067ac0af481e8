/*
 * A bottom sheet that lists archived GLP-1 treatment periods. It shares the treatment view model
 * of its parent fragment, so it has to be shown as a child of a fragment that owns that model. The
 * view binding lives from onCreateView until onDestroyView. Each state update is formatted into
 * rows by Glp1RecordFormat and submitted to a record adapter.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1PreviousPeriodsBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Bottom sheet listing previous GLP-1 treatment periods. */
internal class Glp1PreviousPeriodsSheet : RoundedBottomSheetDialogFragment() {

    // Shares the parent fragment's view model.
    private val model: Glp1TreatmentViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    /**
     * The click callback ignores both arguments, so the rows are display-only; the adapter is a
     * field and outlives any single view.
     */
    private val adapter = Glp1TreatmentRecordAdapter { _, _ -> }

    private var binding: BottomSheetGlp1PreviousPeriodsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        BottomSheetGlp1PreviousPeriodsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    /**
     * Detaches the adapter, which outlives the view, from the RecyclerView and drops the binding
     * so nothing touches the destroyed views.
     */
    override fun onDestroyView() {
        binding?.apply {
            courses.adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns early if the binding was never inflated.
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.close.setOnClickListener { dismiss() }
        binding.courses.layoutManager = LinearLayoutManager(requireContext())
        binding.courses.adapter = adapter
        val format = Glp1RecordFormat(requireContext())
        // Uses the view lifecycle, so the observer is removed with the view; each emission
        // resubmits the full archive list.
        model.state.observe(viewLifecycleOwner) { state ->
            adapter.submitList(format.archiveRows(state.archives))
        }
    }

    companion object
}
