/*
 * Shows an edit-or-delete sheet for one dose record and reports the user's choice to the parent
 * fragment manager. newInstance stores the record id in the arguments. onViewCreated wires the
 * tappable views to onClick, which classifies the tap, posts a result under RESULT_KEY carrying
 * the action and id, and dismisses the sheet. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetExrciseLogActionsBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class Glp1DoseActionsBottomSheet : RoundedBottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: BottomSheetExrciseLogActionsBinding? = null
    private val binding get() = _binding!!
    /**
     * Yields an empty string when the argument is absent, so the result bundle always carries a
     * string id.
     */
    private val recordId get() = requireArguments().getString(ARG_RECORD_ID).orEmpty()

    companion object {
        private const val ARG_RECORD_ID = "recordId"
        const val RESULT_KEY = "glp1-dose-actions-result"
        fun newInstance(recordId: String) = Glp1DoseActionsBottomSheet().apply {
            arguments = bundleOf(ARG_RECORD_ID to recordId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetExrciseLogActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvDelete.setText(R.string.glp1_delete_record)
        listOf(binding.clEdit, binding.clDelete, binding.tvBottomSheetTitle, binding.imgBottomSheetIcon, binding.tvDelete, binding.imgDelete)
            .forEach { it.isClickable = true; it.setOnClickListener(this) }
    }

    override fun onClick(view: View?) {
        // Taps on the edit row, title or icon count as edit, and every other wired view counts as
        // delete.
        val isEdit = view?.id == binding.clEdit.id || view?.id == binding.tvBottomSheetTitle.id || view?.id == binding.imgBottomSheetIcon.id
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(
                "action" to if (isEdit) "edit" else "delete",
                ARG_RECORD_ID to recordId
            )
        )
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
