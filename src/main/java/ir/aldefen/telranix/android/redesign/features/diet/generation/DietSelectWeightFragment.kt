/*
 * Registration step where the user types a current weight into a field bound to the shared
 * diet-generation view model, then moves on to the weight-goal screen. The binding lives only
 * between onCreateView and onDestroyView, and navController is set in onViewCreated before
 * initView focuses the field and registers a listener for breastfeeding date results. Layout
 * clicks reach onClick, which either goes back or validates the weight and, when it is in range,
 * navigates forward with the tracking source and page taken from the nav args. The soft input mode
 * is set to resize in onCreate and reset to pan in onDetach.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.databinding.DietSelectWeightFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DietSelectWeightFragment : TelranixFragment(),
    View.OnClickListener, FragmentResultListener {

    private var _binding: DietSelectWeightFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var navController: NavController
    private val shareViewModel by sharedViewModel<DietGenerationShareViewModel>()
    private val args: DietSelectWeightFragmentArgs by navArgs()
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    /**
     * Chooses which of the two shared-view-model dates onFragmentResult fills; it starts true and
     * no shown code changes it.
     */
    private var isBreastFeeding: Boolean = true

    private fun initView() = with(binding) {
        ButtonRegistrationHelper.setStatusButton(buttonAddWeightGoalNextStep, true)
        outlinedTextField.editText?.apply {
            requestFocus()
            KeyboardHelper.showKeyboardFrom(requireContext(), this)
        }

        // The listener sits on the activity's fragment manager and is tied to the view lifecycle,
        // so it stops when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_breastfeeding_request", viewLifecycleOwner, this@DietSelectWeightFragment
        )
    }

    private fun navigateToWeightGoal() {
        KeyboardHelper.hideKeyboardFrom(requireContext(), binding.outlinedTextField.editText)
        navController.safeNavigate(
            DietSelectWeightFragmentDirections
                .actionDietSelectWeightFragment2ToDietSelectWeightGoalFragment(
                    trackingSource, args.fromPage
                )
        )
    }

    private fun nextButtonClicked() = with(shareViewModel) {
        KeyboardHelper.hideKeyboardFrom(context, view)
        // The view model's text value is cast to String and run through changeDigits; text that
        // does not parse becomes 0f, e.g. "abc" gives 0f and the "enter correct weight" error.
        val weight = (selectedWeight.value as String).changeDigits().toFloatOrNull() ?: 0f
        if (weight > 0.0f) {
            // Inclusive range: "75" passes and clears the error before navigating, while "300" or
            // "20" show the range message and stay on this screen.
            if (29.9f <= weight && weight <= 250.0f)
                with(binding) {
                    outlinedTextField.setStartError(null)
                    navigateToWeightGoal()
                }
            else
                binding.outlinedTextField.setStartError(getString(R.string.weight_range_message))

        } else {
            binding.outlinedTextField.setStartError(getString(R.string.pleaseEnterCorrectWeight))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvBack.id -> {
                navController.navigateUp()
            }
            binding.buttonAddWeightGoalNextStep.id -> {
                nextButtonClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here so the later navigation forwards the same source.
        trackingSource = args.from
        shareViewModel.getUserData()
        // Resize keeps the field and next button visible above the keyboard; onDetach undoes this.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        TelranixEventLogger.log(
            "weight_goal_started",
            params = hashMapOf("scenario" to "registration")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diet_select_weight_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(shareViewModel)
        // The layout's click handlers call back into onClick, which dispatches by view id.
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        (activity)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Bundle.getLong yields 0 when the key is absent, so 0 is treated as "no date" and stored
        // as null.
        var date = result.getLong("edit_breastfeeding_key")
        if (isBreastFeeding) {
            // Setting one date always clears the other, so at most one of breastfeeding and
            // pregnancy holds a value.
            shareViewModel.selectedBreastfeedingDate.value = if (date == 0L) null else date
            shareViewModel.selectedPregnancyDate.value = null
        } else {
            shareViewModel.selectedPregnancyDate.value = if (date == 0L) null else date
            shareViewModel.selectedBreastfeedingDate.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any click, since onClick and navigateToWeightGoal both use
        // navController.
        navController = findNavController()
        initView()
    }
}
