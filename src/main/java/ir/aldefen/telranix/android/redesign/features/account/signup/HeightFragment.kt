/*
 * Collects the user's height during signup and moves on to the weight step only when the value
 * passes a range check. The layout binding gets the activity-scoped DataShareViewModel, and
 * onClick reads the entered value back from it. Funnel analytics mark the step as viewed when the
 * view is created, and as completed only on a valid submit. onResume updates the shared step bar
 * percentage.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentHeightBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HeightFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentHeightBinding? = null
    /**
     * Non-null view of the binding that is valid only between onCreateView and onDestroyView;
     * outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so the height kept here
     * stays visible to the other signup steps.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()

    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setShareViewModel(mShareViewModel)
        val etHeight = binding.textInputHeight.editText
        etHeight?.apply {
            requestFocus()
            KeyboardHelper.showKeyboardFrom(requireContext(), this)
        }
    }

    override fun onClick(v: View?) {
        // Inclusive at both ends: 100 and 250 pass, while 99 and 251 get the range message.
        val validRangeHeight = 100..250

        when (v?.id) {
            R.id.buttonSubmitHeight -> {
                KeyboardHelper.hideKeyboardFrom(requireContext(), binding.textInputHeight.editText)
                // A null value turns into the text "null" and unparsable text gives null, so both
                // fall to 0 and get the enter-correct-height error, as does a negative entry such
                // as -5.
                val height = mShareViewModel.getHeight().value.toString().changeDigits().toIntOrNull() ?: 0
                if (height > 0) {
                    if (height in validRangeHeight) {
                        // Clears an error left by an earlier failed submit before leaving the
                        // step.
                        binding.textInputHeight.setStartError(null)
                        SignupFunnel.completed(SignupFunnelStep.HEIGHT)
                        val action = HeightFragmentDirections.actionHeightFragmentToWeightFragment()
                        findNavController().navigate(action)
                    } else {
                        binding.textInputHeight.setStartError(getString(R.string.height_range_message))
                    }
                } else {
                    binding.textInputHeight.setStartError(getString(R.string.pleaseEnterCorrectHeight))
                }
            }
            binding.backContainer.imgBack.id -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the bar is set again when the user comes back from the weight
        // step.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.HEIGHT.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.HEIGHT)
        initialView()
    }
}
