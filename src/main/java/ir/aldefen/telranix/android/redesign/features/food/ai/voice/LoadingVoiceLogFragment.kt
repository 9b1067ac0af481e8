/*
 * Shows progress for one voice food-log request while the view model polls it, and leaves for the
 * transcript screen, the result screen or voice onboarding depending on the polled request.
 * onViewCreated registers the observer first and then starts polling with the request id from the
 * arguments. Each emitted state updates the progress bar and the description text. onDestroyView
 * stops polling and drops the binding. Each navigation first checks that this fragment is still
 * the current destination, so repeated Success emissions lead to at most one forward move.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentLoadingVoiceLogBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoadingVoiceLogFragment : TelranixFragment() {

    private var _binding: FragmentLoadingVoiceLogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: VoiceLogViewModel by viewModel()

    /**
     * A missing argument becomes an empty string, which is still passed to startPolling.
     */
    private fun requestId(): String =
        arguments?.getString("requestId").orEmpty()

    /**
     * A missing or non-Meal argument falls back to LUNCH; the chosen meal is forwarded to every
     * destination this fragment opens.
     */
    private fun selectedMeal(): Meal =
        arguments?.getSerializable("meal") as? Meal ?: Meal.LUNCH

    private fun navigateToResult(requestId: String) {
        // Polling can emit again after a navigation has started; the action only exists from this
        // destination, so later emissions are ignored once the controller has moved on.
        val current = findNavController().currentDestination?.id ?: return
        if (current == R.id.loadingVoiceLogFragment) {
            findNavController().navigate(
                R.id.action_loadingVoiceLogFragment_to_aiVoiceResultFragment,
                bundleOf(
                    "requestId" to requestId,
                    "meal" to selectedMeal(),
                ),
            )
        }
    }

    private fun navigateToTranscript(requestId: String, transcript: String) {
        val current = findNavController().currentDestination?.id ?: return
        if (current == R.id.loadingVoiceLogFragment) {
            findNavController().navigate(
                R.id.action_loadingVoiceLogFragment_to_convertedVoiceLogFragment,
                bundleOf(
                    "requestId" to requestId,
                    "transcript" to transcript,
                    "meal" to selectedMeal(),
                ),
            )
        }
    }

    private fun navigateToVoiceOnboarding() {
        // Pops back to an onboarding entry already in the back stack and keeps it; only when none
        // exists is a new one opened with the meal.
        if (!findNavController().popBackStack(R.id.voiceOnboardingFragment, false)) {
            findNavController().navigate(
                R.id.voiceOnboardingFragment,
                bundleOf("meal" to selectedMeal()),
            )
        }
    }

    private fun observePolling() {
        viewModel.pollState.observe(viewLifecycleOwner) { state ->
            when (state) {
                VoiceLogViewModel.State.Idle, VoiceLogViewModel.State.Loading -> {
                    showInitialProgress()
                }

                is VoiceLogViewModel.State.Success -> {
                    val request = state.request
                    updateProgress(request.percent)

                    // Order matters: noSpeech wins first, then the transcript case. A completed
                    // request with a transcript but no analyzed foods therefore goes to transcript
                    // confirmation instead of the completed branch, which would not navigate.
                    when {
                        request.noSpeech -> showNoSpeechBottomSheet()

                        request.needsTranscriptConfirmation() ||
                            (request.isCompleted() && request.transcript != null && request.analyzedFoods.isEmpty()) -> {
                            binding.tvDescription.text = getString(R.string.voice_transcript_ready)
                            updateProgress(100)
                            navigateToTranscript(
                                requestId = request.requestId,
                                transcript = request.transcript.orEmpty(),
                            )
                        }

                        // Failure only shows the server message or a generic one; it does not
                        // navigate or stop polling.
                        request.isFailed() -> {
                            binding.tvDescription.text =
                                request.errorMessage ?: getString(R.string.problem_occurred)
                        }

                        request.isCompleted() -> {
                            binding.tvDescription.text =
                                getString(R.string.voice_analysis_complete)
                            updateProgress(100)
                            // A completed request with no foods and a null transcript stays here
                            // at 100% with no navigation.
                            if (request.analyzedFoods.isNotEmpty()) {
                                navigateToResult(request.requestId)
                            }
                        }

                        else -> {
                            binding.tvDescription.text =
                                getString(R.string.voice_converting_description)
                        }
                    }
                }

                is VoiceLogViewModel.State.Error -> {
                    // The Error state shows its message both in the description and as a long
                    // toast.
                    AiAnalytics.requestFailed("voice", state.errorCode, "result")
                    binding.tvDescription.text = state.message
                    requireContext().toast(state.message, Toast.LENGTH_LONG)
                }
            }
        }
    }

    private fun showInitialProgress() {
        updateProgress(0)
        binding.tvDescription.text = getString(R.string.voice_converting_description)
    }

    private fun showNoSpeechBottomSheet() {
        AiAnalytics.requestFailed("voice", null, "result", "no_speech")
        // Every noSpeech emission reaches here; the tag lookup keeps a second sheet from stacking
        // on one already shown.
        if (childFragmentManager.findFragmentByTag("voice_no_speech") != null) return
        // Stopping polling prevents further emissions while the sheet is open.
        viewModel.stopPolling()
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.try_again_message,
            R.string.attention,
            getString(R.string.voice_speech_not_recognized),
            R.drawable.ic_danger,
            ::navigateToVoiceOnboarding,
        ).show(childFragmentManager, "voice_no_speech")
    }

    /**
     * Clears indeterminate mode and clamps the value, so 130 shows as 100 and -5 as 0.
     */
    private fun updateProgress(percent: Int) {
        binding.progressBar.isIndeterminate = false
        binding.progressBar.progress = percent.coerceIn(0, 100)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loading_voice_log,
            container,
            false,
        )
        // Lets data-binding expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before polling starts, so the first emitted state is handled.
        observePolling()
        viewModel.startPolling(requestId())
    }

    override fun onDestroyView() {
        // Polling belongs to the view model and is stopped here so it does not continue once the
        // view is gone.
        viewModel.stopPolling()
        super.onDestroyView()
        _binding = null
    }

    companion object
}
