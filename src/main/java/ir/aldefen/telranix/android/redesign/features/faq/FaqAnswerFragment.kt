/*
 * Shows one FAQ question with its answer, lets the user mark it helpful or not, and lets them send
 * free-text feedback. Navigation arguments fill the title, the body and the starting reaction.
 * Yes/no taps change only the local likeStatus until the screen is left. Leaving, by the close
 * button or after feedback succeeds, sends the reaction to the shared view model only if it
 * differs from the starting one. Feedback results arrive as LiveData: success shows a toast and
 * leaves, and failure shows a toast and stays.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.faq.model.LikeStatusEnum
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentFaqAnswerBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.faq.viewmodel.FaqViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.safeRegularString
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FaqAnswerFragment : TelranixFragment(), View.OnClickListener {
    private var _binding: FragmentFaqAnswerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is valid only while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val args by navArgs<FaqAnswerFragmentArgs>()
    private val mFaqViewModel: FaqViewModel by sharedViewModel()
    /**
     * Assigned in initialView, and both onClick and saveAndNavUp read it, so nothing may use it
     * before onViewCreated runs.
     */
    private lateinit var likeStatus: LikeStatusEnum
    /**
     * Only feeds the remaining-count label, which is this value minus the typed length: 40
     * characters shows 120.
     */
    private val feedbackCharacterLimit = 160

    /**
     * Activated drives the button's look and enabled drives whether it takes clicks, so the two
     * always change together.
     */
    private fun changeFeedbackButtonStatus(active: Boolean) = binding.btnFeedback.apply {
        isActivated = active
        isEnabled = active
    }


    /**
     * Keeps the two options visually exclusive. Callers set likeStatus themselves.
     */
    private fun changeLikeStatus(yesIsSelected: Boolean, noIsSelected: Boolean) = binding.run {
        textViewFeedbackAnswerYes.isSelected = yesIsSelected
        textViewFeedbackAnswerNo.isSelected = noIsSelected
    }

    private fun initialView() {
        binding.tvQuestionTitle.text = args.subject
        binding.textViewAnswer.text = args.body
        // This working copy is later compared against args.likeStatus to decide whether a reaction
        // must be sent.
        likeStatus = args.likeStatus

        binding.btnFeedback.setOnClickListener(this)
        // NONE, or any other value, leaves both options unselected.
        when (args.likeStatus) {
            LikeStatusEnum.LIKE -> binding.textViewFeedbackAnswerYes.isSelected = true
            LikeStatusEnum.DISLIKE -> binding.textViewFeedbackAnswerNo.isSelected = true
            else -> {}
        }
        binding.textViewFeedbackAnswerYes.setOnClickListener(this)
        binding.textViewFeedbackAnswerNo.setOnClickListener(this)
        // Closing goes through saveAndNavUp so that a changed reaction is still sent.
        binding.faqAnswerToolbar.setOnCloseListener { saveAndNavUp() }

        binding.edtFeedback.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text disables the send button and hides the counter. Any text enables
                    // the button.
                    if (s.isNullOrEmpty()) {
                        changeFeedbackButtonStatus(false)
                        binding.tvFeedbackCharacterLimit.visibility = View.GONE
                    } else {
                        changeFeedbackButtonStatus(true)
                        binding.tvFeedbackCharacterLimit.text =
                            getString(R.string.faq_feedback_holder, feedbackCharacterLimit - s.length)
                        binding.tvFeedbackCharacterLimit.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun saveAndNavUp() {
        // A reaction is sent only on change. LIKE kept as LIKE sends nothing, while NONE changed
        // to DISLIKE sends DISLIKE.
        if (likeStatus != args.likeStatus)
            mFaqViewModel.reactToFaqQuestion(likeStatus, args.questionId)
        findNavController().navigateUp()
    }

    private fun subscribeView() {
        // Bound to viewLifecycleOwner so the observers are removed when the view is destroyed.
        mFaqViewModel.mResponseUserFaqFeedback.observe(viewLifecycleOwner, ::onFeedbackSent)
        mFaqViewModel.mErrorUserFaqFeedback.observe(viewLifecycleOwner, ::onFeedbackFailed)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textViewFeedbackAnswerYes -> {
                changeLikeStatus(true, false)
                likeStatus = LikeStatusEnum.LIKE
            }
            R.id.textViewFeedbackAnswerNo -> {
                changeLikeStatus(false, true)
                likeStatus = LikeStatusEnum.DISLIKE
            }
            R.id.btnFeedback -> {
                KeyboardHelper.hideKeyboardFrom(requireContext(), binding.edtFeedback)
                // The outcome comes back through the observers set in subscribeView, not from this
                // call.
                mFaqViewModel.sendUserFaqFeedBack(binding.edtFeedback.text.toString(), args.questionId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment system adds the returned root
        // itself.
        _binding = FragmentFaqAnswerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that the destroyed view hierarchy is not held by the fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before subscribeView, because an already-held LiveData value can trigger
        // saveAndNavUp, which reads likeStatus.
        initialView()
        subscribeView()
    }

    private fun onFeedbackSent(unit: Unit) {
        // requireContext throws IllegalStateException when the fragment is detached. Catching it
        // lets the navigation below still run.
        try {
            requireContext().toast(activity.safeRegularString(
                R.string.faq_feedback_text_succeed,
                "بازخورد شما با موفقیت ارسال شد"
            ))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Leaving after a successful send also submits a changed reaction.
        saveAndNavUp()
    }

    private fun onFeedbackFailed(str: String) {
        try {
            requireContext().toast(activity.safeRegularString(
                R.string.faq_feedback_text_error,
                "مشکل در ارسال بازخورد"
            ))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
