/*
 * Shows a bottom sheet with the current weight as a partly coloured hint and the weight goal
 * prefilled, both taken from navigation arguments. On submit it checks the typed goal with the
 * same parsing and 29.9..250.0 range as the weight editor. It then publishes the accepted Float
 * under "edit_weight_goal_key" for the request "edit_weight_goal_request" and navigates up. The
 * binding lives only between onCreateView and onDestroyView, and initialView runs from
 * onViewCreated inside that window.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditWeightGoalBinding
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setCenterError
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

/**
 * A bottom sheet dialog for editing weight goal.
 * Returns the new weight goal via Fragment Result API.
 */
class EditWeightGoalBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: BottomSheetEditWeightGoalBinding? = null
    /**
     * Force-unwraps _binding, so reading it outside the view's lifetime throws.
     */
    private val binding get() = _binding!!

    private val args: EditWeightGoalBottomSheetFragmentArgs by navArgs()

    private fun initialView() {
        binding.listener = this
        binding.lifecycleOwner = viewLifecycleOwner

        // Show current weight as a hint
        val currentWeightText = getString(
            R.string.current_weight_hint,
            DietHelper.getAmount(args.currentWeight),
        )
        // The span below colours the value by a fixed offset. It assumes the formatted hint places
        // the value starting at character index 13. For example, if getAmount returns "80",
        // characters 13 and 14 are coloured.
        val spannableString = SpannableString(currentWeightText)
        // requireContext throws IllegalStateException when the fragment has no context. In that
        // case the catch leaves the hint uncoloured, but it is still shown.
        try {
            val valueColor = ContextCompat.getColor(requireContext(), R.color.primary)
            spannableString.setSpan(
                ForegroundColorSpan(valueColor),
                13, 13 + DietHelper.getAmount(args.currentWeight).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        binding.tvCurrentWeight.text = spannableString

        // Prefills the goal field through the binding variable, formatted the same way as the
        // current weight.
        binding.weightGoal = DietHelper.getAmount(args.weightGoal)
    }

    private fun nextButtonClicked() {
        KeyboardHelper.hideKeyboardFrom(context, view)
        val weight = binding.outlinedTextField.editText?.text?.toString()
            ?.changeDigits()
            ?.toFloatOrNull() ?: 0f

        // Non-positive or unparsable input gets the generic error. Positive input outside
        // 29.9..250.0 inclusive gets the range message. For example, 300 shows the range message
        // and 70 is accepted.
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

    private fun setResultCallback(weightGoal: Float) {
        val result = bundleOf("edit_weight_goal_key" to weightGoal)
        // The listener must use this request key on the activity's fragment manager and read the
        // value under "edit_weight_goal_key".
        requireActivity().supportFragmentManager.setFragmentResult("edit_weight_goal_request", result)
        findNavController().navigateUp()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submit.id -> nextButtonClicked()
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEditWeightGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releasing the binding here stops the fragment from keeping its destroyed view alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
    }
}
