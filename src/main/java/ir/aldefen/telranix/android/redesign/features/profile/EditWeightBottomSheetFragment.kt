/*
 * Shows a bottom sheet prefilled with a weight taken from its navigation arguments, checks the
 * typed value on submit, and hands an accepted weight back through the activity's fragment manager
 * before closing. The binding is created in onCreateView, used by initialView (run from
 * onViewCreated) and by click handling, and cleared in onDestroyView. So binding may only be read
 * between those two callbacks. Valid input flows from nextButtonClicked to setResultCallback,
 * which publishes the Float under "edit_weight_key" for the request "edit_weight_request" and then
 * navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditWeightBinding
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setCenterError
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

/**
 * A bottom sheet dialog for editing current weight.
 * Returns the new weight via Fragment Result API.
 */
class EditWeightBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: BottomSheetEditWeightBinding? = null
    /**
     * Force-unwraps _binding, so any read before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    private val args: EditWeightBottomSheetFragmentArgs by navArgs()

    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCurrentWeight(DietHelper.getAmount(args.weight))
    }

    private fun nextButtonClicked() {
        KeyboardHelper.hideKeyboardFrom(context, view)
        // The text passes through changeDigits before parsing. Empty, missing or unparsable text
        // becomes 0f, so it lands in the "enter correct weight" branch below.
        val weight = binding.outlinedTextField.editText?.text?.toString()
            ?.changeDigits()
            ?.toFloatOrNull() ?: 0f

        // Zero or negative input gets the generic error. Positive input outside the inclusive
        // range 29.9..250.0 gets the range message. For example, 25 shows the range message, while
        // 29.9 and 250 are accepted.
        if (weight > 0) {
            // Accepted weight range
            if (weight in 29.9f..250.0f) {
                binding.outlinedTextField.setCenterError(null)
                setResultCallback(weight)
            } else {
                binding.outlinedTextField.setCenterError(getString(R.string.weight_range_message))
            }
        } else {
            binding.outlinedTextField.setCenterError(getString(R.string.pleaseEnterCorrectWeight))
        }
    }

    private fun setResultCallback(weight: Float) {
        val result = bundleOf("edit_weight_key" to weight)
        // The result goes to the activity's fragment manager, so a listener must be registered on
        // that same manager under this request key. The result is set before navigateUp, so it
        // waits until the listener's lifecycle is at least STARTED.
        requireActivity().supportFragmentManager.setFragmentResult("edit_weight_request", result)
        findNavController().navigateUp()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The submit view is matched by its binding id and the close icon by its resource id.
            // Clicks from any other view do nothing.
            binding.submit.id -> nextButtonClicked()
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEditWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the view hierarchy is not held after the fragment's view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
    }
}
