/*
 * Shows a voice transcript in an editable field, lets the user correct it, and submits it for the
 * request id passed in the arguments, then opens the result screen with that id and the meal. On
 * view creation the field is filled from the "transcript" argument, three view-model streams are
 * observed (transcription, submit and cancel), and the transcription is loaded when a request id
 * is present. Submit states are acted on only while isTranscriptSubmissionPending is set; any
 * other submit state is reset instead. The system back press and the back button both open a
 * confirmation sheet, and its primary action either cancels the request or finishes the activity.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentConvertedVoiceLogBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConvertedVoiceLogFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentConvertedVoiceLogBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because onDestroyView
     * sets _binding back to null.
     */
    private val binding get() = _binding!!

    private val viewModel: VoiceLogViewModel by viewModel()

    /**
     * Empty when the argument is missing. A blank id blocks submission, and closing then finishes
     * the activity without calling cancelRequest.
     */
    private val requestId: String
        get() = arguments?.getString("requestId").orEmpty()

    /**
     * Falls back to LUNCH when there are no arguments or the stored value is not a Meal. The value
     * is only forwarded to the result screen.
     */
    private val meal: Meal
        get() = arguments?.getSerializable("meal") as? Meal ?: Meal.LUNCH

    /**
     * Saved to the instance state so it survives configuration changes. It lets the submit
     * observer tell this screen's own submission apart from any other state it receives.
     */
    private var isTranscriptSubmissionPending: Boolean = false

    /**
     * Enabled from the start, so every system back press shows the confirmation. It is registered
     * with viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showCloseConfirmation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentConvertedVoiceLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the flag so that a submit result delivered after recreation is still treated as
        // this screen's own.
        savedInstanceState?.let {
            isTranscriptSubmissionPending = it.getBoolean(KEY_SUBMISSION_PENDING, false)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        binding.btnBack.setOnClickListener(this)
        binding.btnRegisterVoiceText.setOnClickListener(this)
        binding.etVoiceLog.setText(arguments?.getString("transcript").orEmpty())
        binding.etVoiceLog.setSelection(binding.etVoiceLog.text?.length ?: 0)

        binding.etVoiceLog.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                updateSubmitButton()
            }
        })
        // Needed because the watcher was added after setText on the argument text, so the
        // prefilled transcript never triggered it.
        updateSubmitButton()

        observeViewModel()
        // A Success from this load replaces whatever text came from the "transcript" argument.
        if (requestId.isNotBlank()) {
            viewModel.loadTranscription(requestId)
        }
    }

    private fun observeViewModel() {
        // A LiveData observer also receives the current value when it starts observing, which is
        // why the submit handler checks the pending flag.
        viewModel.transcriptionState.observe(viewLifecycleOwner) { onTranscriptionStateChanged(it) }
        viewModel.submitState.observe(viewLifecycleOwner) { onSubmitStateChanged(it) }
        viewModel.cancelState.observe(viewLifecycleOwner) { onCancelStateChanged(it) }
    }

    private fun onTranscriptionStateChanged(state: VoiceLogViewModel.TranscriptionState) {
        when (state) {
            is VoiceLogViewModel.TranscriptionState.Success -> {
                // The watcher fires here while the field may still be disabled from Loading, which
                // keeps the button off. The explicit updateSubmitButton after re-enabling the
                // field sets the real state.
                binding.etVoiceLog.setText(state.text)
                binding.etVoiceLog.setSelection(state.text.length)
                binding.etVoiceLog.isEnabled = true
                updateSubmitButton()
                binding.btnRegisterVoiceText.text = getString(R.string.next)
            }

            is VoiceLogViewModel.TranscriptionState.Error -> {
                binding.etVoiceLog.isEnabled = true
                updateSubmitButton()
                binding.btnRegisterVoiceText.text = getString(R.string.next)
                requireContext().toast(state.message)
            }

            VoiceLogViewModel.TranscriptionState.Loading -> {
                binding.etVoiceLog.isEnabled = false
                binding.btnRegisterVoiceText.isEnabled = false
            }

            VoiceLogViewModel.TranscriptionState.Idle -> Unit
        }
    }

    private fun onSubmitStateChanged(state: VoiceLogViewModel.State) {
        when (state) {
            VoiceLogViewModel.State.Loading -> {
                // A Loading with nothing pending did not come from submitTranscript on this
                // screen, so it is reset rather than shown.
                if (isTranscriptSubmissionPending) {
                    setSubmitting(true)
                } else {
                    viewModel.resetSubmitState()
                }
            }

            is VoiceLogViewModel.State.Success -> {
                if (!isTranscriptSubmissionPending) {
                    viewModel.resetSubmitState()
                    return
                }
                // The flag is cleared and the state is reset before navigating, so a repeated
                // Success cannot navigate a second time.
                isTranscriptSubmissionPending = false
                viewModel.resetSubmitState()
                setSubmitting(false)
                // Skips navigation when the graph has already moved off this screen, for example
                // after a repeated delivery.
                if (findNavController().currentDestination?.id == R.id.convertedVoiceLogFragment) {
                    findNavController().navigate(
                        R.id.action_convertedVoiceLogFragment_to_aiVoiceResultFragment,
                        bundleOf(
                            "requestId" to requestId,
                            "meal" to meal,
                        ),
                    )
                }
            }

            is VoiceLogViewModel.State.Error -> {
                if (!isTranscriptSubmissionPending) {
                    viewModel.resetSubmitState()
                    return
                }
                isTranscriptSubmissionPending = false
                viewModel.resetSubmitState()
                setSubmitting(false)
                requireContext().toast(state.message)
            }

            // Also reached after resetSubmitState, and it restores the controls to their
            // non-loading state.
            VoiceLogViewModel.State.Idle -> setSubmitting(false)
        }
    }

    private fun onCancelStateChanged(state: VoiceLogViewModel.State) {
        when (state) {
            VoiceLogViewModel.State.Loading -> binding.btnBack.isEnabled = false
            is VoiceLogViewModel.State.Success -> {
                // Finishes the whole activity rather than popping only this screen.
                requireActivity().finish()
            }

            is VoiceLogViewModel.State.Error -> {
                binding.btnBack.isEnabled = true
                requireContext().toast(state.message)
            }

            VoiceLogViewModel.State.Idle -> Unit
        }
    }

    private fun setSubmitting(loading: Boolean) {
        // With loading false and the text "ab", the length is 2, below 3, so the button stays
        // disabled even though the field is re-enabled.
        binding.btnRegisterVoiceText.isEnabled =
            !loading && isValidTranscript(binding.etVoiceLog.text?.toString().orEmpty())
        binding.btnRegisterVoiceText.text =
            getString(if (loading) R.string.voice_analyzing else R.string.next)
        binding.etVoiceLog.isEnabled = !loading
        binding.btnBack.isEnabled = !loading
    }

    private fun showCloseConfirmation() {
        BaseDualOptionsBottomSheetFragment.newInstance(
            primaryText = R.string.understood1,
            secondaryText = R.string.close_page,
            title = getString(R.string.dialog_discard_ai_result),
            bottomSheetTitle = R.string.attention,
            bottomSheetIcon = R.drawable.ic_danger,
            onPrimary = ::cancelOrFinish,
        ).show(childFragmentManager, "voice_transcript_close_confirmation")
    }

    private fun cancelOrFinish() {
        // Without an id there is nothing to cancel, so the activity is closed directly.
        if (requestId.isBlank()) {
            requireActivity().finish()
        } else {
            viewModel.cancelRequest(requestId)
        }
    }

    private fun submitTranscript() {
        // Trimmed before both validation and sending, so surrounding whitespace is never
        // submitted.
        val transcript = binding.etVoiceLog.text?.toString()?.trim().orEmpty()
        if (requestId.isBlank()) {
            requireContext().toast(getString(R.string.voice_request_id_missing))
            return
        }
        if (!isValidTranscript(transcript)) {
            requireContext().toast(getString(R.string.voice_transcript_invalid))
            return
        }
        // Set before the call so that the Loading state emitted in response is accepted, not
        // reset.
        isTranscriptSubmissionPending = true
        viewModel.submitTranscript(requestId, transcript)
    }

    private fun updateSubmitButton() {
        // Depends on the field being enabled, so typing cannot re-enable the button while a load
        // or submission has the field disabled.
        binding.btnRegisterVoiceText.isEnabled =
            binding.etVoiceLog.isEnabled &&
                isValidTranscript(binding.etVoiceLog.text?.toString().orEmpty())
    }

    private fun isValidTranscript(text: String): Boolean {
        val cleaned = text.trim()
        // Trimmed length must be at least 3 and every character must fit the pattern. "  hello "
        // passes as "hello"; "12" fails on length; "hey :)" fails because ':' and ')' are not
        // allowed.
        return cleaned.length >= 3 && VALID_TRANSCRIPT_REGEX.matches(cleaned)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> showCloseConfirmation()
            R.id.btnRegisterVoiceText -> submitTranscript()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the pending flag so that onViewCreated can restore it after recreation.
        outState.putBoolean(KEY_SUBMISSION_PENDING, isTranscriptSubmissionPending)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so that the destroyed view is not held while the fragment lives
        // on.
        _binding = null
    }

    companion object {
        private const val KEY_SUBMISSION_PENDING = "isTranscriptSubmissionPending"

        // Letters, digits, whitespace, ZWNJ and common Latin/Persian punctuation only.
        private val VALID_TRANSCRIPT_REGEX = Regex("^[\\p{L}\\p{N}\\s\\u200C.,،؛؟!?]+$")
    }
}
