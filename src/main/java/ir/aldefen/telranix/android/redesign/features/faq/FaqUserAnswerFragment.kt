/*
 * Shows a user's FAQ question followed by its answers in a list and lets the user rate one answer
 * as helpful or not. onViewCreated runs setup in a fixed order: it wires the clicks, toolbar and
 * list, subscribes to the shared view model's LiveData, reports unseen answers as seen, and then
 * requests the stored reaction for the first answer. A feedback result or a feedback error from
 * the view model closes the screen. The binding exists only between onCreateView and
 * onDestroyView. The view model comes from Koin's sharedViewModel, so it is shared with the host
 * activity rather than owned by this fragment.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentFaqUserAnswerBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.faq.adapter.FaqUserAnswerAdapter
import ir.aldefen.telranix.android.redesign.features.faq.model.UserAnswerModel
import ir.aldefen.telranix.android.redesign.features.faq.model.UserAnswerType
import ir.aldefen.telranix.android.redesign.features.faq.viewmodel.FaqViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FaqUserAnswerFragment : TelranixFragment(), View.OnClickListener {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy alive
     * while it sits on the back stack.
     */
    private var _binding: FragmentFaqUserAnswerBinding? = null

    /**
     * Throws NullPointerException if it is read before onCreateView or after onDestroyView, so
     * only view-lifecycle code may use it.
     */
    private val binding: FragmentFaqUserAnswerBinding
        get() = _binding!!

    private val mFaqViewModel : FaqViewModel by sharedViewModel()
    private val args : FaqUserAnswerFragmentArgs by navArgs()
    /**
     * Stays empty when answerList is empty, because only lastAnswerDataInitial assigns it.
     */
    private var lastAnswerId : String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFaqUserAnswerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialView must run before the other steps because dataProvider, which it calls,
        // touches the binding to show the feedback group.
        initialView()
        subscribeViews()
        seenAnswers()
        lastAnswerDataInitial()
    }

    fun initialView(){
        binding.tvFaqUserAnswerNo.setOnClickListener(this)
        binding.tvFaqUserAnswerYes.setOnClickListener(this)
        binding.faqUserAnswerToolbar.setOnCloseListener {
            findNavController().navigateUp()
        }
        binding.faqUserAnswerToolbar.setToolbarTitle(args.answerTitle)
        binding.faqUserAnswerRecyclerView.baseConfig().apply {
            adapter = FaqUserAnswerAdapter(dataProvider())
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing. Each button updates its highlight at once,
        // then sends the reaction, and the response observed in subscribeViews navigates up.
        when (v?.id){
            R.id.tvFaqUserAnswerNo -> {
                changeFeedbackStatus(yes = false, no = true)
                mFaqViewModel.reactToFaqUserAnswer(lastAnswerId,"DISLIKE")
            }
            R.id.tvFaqUserAnswerYes -> {
                changeFeedbackStatus(yes = true, no = false)
                mFaqViewModel.reactToFaqUserAnswer(lastAnswerId,"LIKE")
            }
        }
    }

    /**
     * Callers always pass exactly one true value. The chosen side becomes activated and gets the
     * white bold style, while the other side gets the primary bold style.
     */
    private fun changeFeedbackStatus(yes : Boolean , no : Boolean){
        binding.tvFaqUserAnswerNo.isActivated = no
        binding.tvFaqUserAnswerYes.isActivated = yes

        TextViewCompat.setTextAppearance(binding.tvFaqUserAnswerYes, if (yes)R.style.TextStyleBold14WhiteFC else R.style.TextStyleBold14Primary)
        TextViewCompat.setTextAppearance(binding.tvFaqUserAnswerNo, if (no)R.style.TextStyleBold14WhiteFC else R.style.TextStyleBold14Primary)
    }

    /**
     * Builds the rows in order: first the owner row with the question description and its creation
     * time, then either one WAITING placeholder with empty text, or one RESPONDER row per answer
     * in array order. For example, two answers give three rows. With answers present, it also
     * shows the feedback group as a side effect.
     */
    private fun dataProvider() = mutableListOf<UserAnswerModel>().apply {
        add(UserAnswerModel(
            type = UserAnswerType.OWNER,
            title = args.answerDescription,
            time = args.questionCreatedAt
        ))
        if (args.answerList.isEmpty()){
            add(UserAnswerModel(
                type = UserAnswerType.WAITING,
                title = "",
                time = ""
            ))
        }else {
            addAll(args.answerList.map {
                UserAnswerModel(
                    type = UserAnswerType.RESPONDER,
                    title = it.text,
                    time = it.updatedAt.toString()
                )
            })
            binding.feedbackConstrainGroup.visibility = View.VISIBLE
        }
    }

    private fun lastAnswerDataInitial() {
        if (args.answerList.isNotEmpty()){
            // The reaction target is the first element of the array.
            lastAnswerId = args.answerList[0]._id
            mFaqViewModel.getFaqUserAnswerStatus(lastAnswerId,0)
        }
    }

    private fun seenAnswers() {
        // Only unseen answers are reported, and each one gets both a tracking call and a local
        // seen update. For example, with three answers of which one is already seen, two pairs of
        // calls are made.
        args.answerList.filter { !it.seen }.forEach{
            mFaqViewModel.sendTrackingSeenFaqUserAnswer(it._id)
            mFaqViewModel.updateFaqUserAnswerSeen(it._id)
        }
    }

    private fun  subscribeViews(){
        // Success and error are both handled by leaving the screen.
        mFaqViewModel.mResponseUserFaqAnswerFeedback.observe(viewLifecycleOwner){ findNavController().navigateUp() }
        mFaqViewModel.mErrorUserFaqAnswerFeedback.observe(viewLifecycleOwner){ findNavController().navigateUp() }
        mFaqViewModel.mFaqUserAnswerStatusResponse.observe(viewLifecycleOwner){
            // Casts the pair's second value to UserAnswerStatusModel. Any status other than LIKE
            // or DISLIKE leaves both buttons unchanged.
            when ((it.second as UserAnswerStatusModel).status){
                "LIKE" -> changeFeedbackStatus(yes = true, no = false)
                "DISLIKE" -> changeFeedbackStatus(yes = false , no = true)
            }
        }
    }
}
