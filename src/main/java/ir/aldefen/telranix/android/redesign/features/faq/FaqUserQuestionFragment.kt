/*
 * Shows the signed-in user's own FAQ questions, each paired with the subject of the matching
 * question found in the full FAQ list, and opens the answer screen when a row is tapped. Both the
 * user's questions and the FAQ list are read once from a FaqViewModel shared through Koin with
 * other fragments of the host activity, not fetched here. onViewCreated registers the
 * answer-status observer before initialView builds the adapter and asks the view model about
 * unseen answers, and each status result is pushed into the adapter row it refers to.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import ir.aldefen.telranix.android.domain.faq.model.AnswerModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.redesign.databinding.FragmentFaqUserQuestionBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.faq.adapter.FaqUserQuestionAdapter
import ir.aldefen.telranix.android.redesign.features.faq.viewmodel.FaqViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FaqUserQuestionFragment : TelranixFragment(), FaqUserQuestionAdapter.OnUserQuestionItemClickListener {

    /**
     * sharedViewModel gives the activity-scoped instance, so data loaded by other FAQ screens is
     * visible here.
     */
    private val mFaqViewModel: FaqViewModel by sharedViewModel()
    private var _binding: FragmentFaqUserQuestionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when either view model value is missing, which turns the observer's update into a
     * no-op.
     */
    private var faqUserQuestionAdapter: FaqUserQuestionAdapter? = null
    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFaqUserQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeView()
        initialView()
    }

    // Initialize views (UI components)
    private fun initialView() {
        binding.faqUserQuestionToolbar.setOnCloseListener { view -> findNavController().navigateUp() }
        // Read once, not observed: if this or the FAQ list is still null here, no list is built
        // for this view.
        val userQuestionResponse = mFaqViewModel.mResponseUserQuestion.value

        userQuestionResponse?.let {
            // Row order follows faqUserQuestions, then categories and subcategories, so one user
            // question whose id appears in two subcategories yields two rows, e.g. q1 matched in A
            // and B gives [(subjectA, q1), (subjectB, q1)].
            val userQuestionListSubject: MutableList<Pair<String, FaqModel.UserQuestionModel.FaqUserQuestionModel>> = mutableListOf()

            val itemResponse = mFaqViewModel.mResponseGetAllFaqList.value
            itemResponse?.let { faqItem ->
                userQuestionResponse.faqUserQuestions.forEach { userQuestion ->
                    faqItem.forEach { faqItemCategory ->
                        faqItemCategory.subcategories.forEach { faqItemSubCategory ->

                            // Only the first matching question of each subcategory is taken
                            for (faqItemSubCategoryQuestion in faqItemSubCategory.questions) {
                                if (faqItemSubCategoryQuestion._id == userQuestion.questionId) {
                                    userQuestionListSubject.add(Pair(faqItemSubCategoryQuestion.subject, userQuestion))
                                    break
                                }
                            }
                        }
                    }
                }

                binding.faqUserQuestionRecyclerView.baseConfig().apply {
                    faqUserQuestionAdapter = FaqUserQuestionAdapter(userQuestionListSubject, this@FaqUserQuestionFragment)
                    adapter = faqUserQuestionAdapter
                }
                // Indices sent to the view model are positions in the same list the adapter holds,
                // so they double as adapter row positions.
                updateSeenAnswer(userQuestionListSubject)
            }
        }
    }


    // Set up observers for live data from view model
    private fun subscribeView() {
        // Updates the seen status of an answered question in the list
        mFaqViewModel.mFaqUserAnswerStatusResponse.observe(viewLifecycleOwner, {
            // first is used as the adapter row and second.seen as that row's new seen flag.
            faqUserQuestionAdapter?.updateSeenStatus(it.first, it.second.seen)

        })

    }

    /**
     * Only each row's first answer is checked; a row with no answers or an already seen first
     * answer sends nothing. E.g. [q0 with no answers, q1 whose answer[0].seen is false] gives one
     * call, getFaqUserAnswerStatus(q1.answer[0]._id, 1).
     */
    private fun updateSeenAnswer(userQuestionListSubject: MutableList<Pair<String, FaqModel.UserQuestionModel.FaqUserQuestionModel>>) {
        userQuestionListSubject.forEachIndexed { index, faqUserQuestionModel ->
            if (faqUserQuestionModel.second.answer.isNotEmpty()) {
                if (!faqUserQuestionModel.second.answer[0].seen) {
                    mFaqViewModel.getFaqUserAnswerStatus(faqUserQuestionModel.second.answer[0]._id, index)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun onUserQuestion(title: String, content: String, questionCreatedAt: String, answer: Array<AnswerModel>) {
        // Passes the question title, content, creation time and answers as arguments of the answer
        // screen.
        findNavController().safeNavigate(
            FaqUserQuestionFragmentDirections.actionFaqUserQuestionFragmentToFaqUserAnswerFragment(
                title, content, questionCreatedAt, answer.ifEmpty { arrayOf() }
            )
        )
    }
}
