/*
 * Shows the questions of the sub-category held in a shared view model as a spaced list, and turns
 * a tapped question into navigation to a feedback screen. A tap stores the question's id, subject,
 * body and like status in fields, then asks the view model to select it. The fragment navigates
 * only when selectedQuestion or likeUpdates emits, so the observers registered in onViewCreated
 * must exist before any tap. The toolbar's right button pops the back stack.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.content.Context
import android.graphics.Rect
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.LikeStatusEnum
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R as RedesignR
import ir.aldefen.telranix.android.redesign.features.faq.adapter.FaqQuestionAdapter
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.setupRecyclerView
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FAQQuestionFragment : BaseFragment(), View.OnClickListener, FaqQuestionAdapter.FaqQuestionListener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the sub-category chosen on an
     * earlier screen is read here.
     */
    private val mFaqViewModel: FaqViewModel by sharedViewModel()

    /**
     * These fields hold the last tapped question; they stay empty until a tap, and
     * navigateToFeedback passes whatever they hold.
     */
    private var questionId = ""
    private var questionSubject = ""
    private var questionBody = ""
    private var likeStatus: LikeStatusEnum = LikeStatusEnum.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        setupQuestionList()
    }

    private fun setupQuestionList() {
        // With no selected sub-category, the list and title stay unset, but the toolbar listener
        // below is still attached.
        mFaqViewModel.selectedSubCategory.value?.let { category ->
            try {
                // requireContext throws IllegalStateException when the fragment is detached; the
                // catch only prints it, leaving the list without an adapter.
                val ctx = requireContext()
                view?.findViewById<RecyclerView>(RedesignR.id.rvQuestion)?.apply {
                    setupRecyclerView(this)
                    adapter = FaqQuestionAdapter(category.questions, this@FAQQuestionFragment)
                    addItemDecoration(VerticalSpaceItemDecoration(ctx, DividerItemDecoration.VERTICAL, ctx, category, this@FAQQuestionFragment))
                }
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
            view?.findViewById<TextView>(RedesignR.id.tvSubCategoryTitle)?.text = category.title
        }

        // The !! throws if the view is gone or the layout has no toolbar with this id.
        view?.findViewById<TelranixFullToolbarComponent>(RedesignR.id.faqQuestionToolbar)!!
                .setRightOnclickListener(View.OnClickListener {
                    findNavController().navigateUp()
                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faq_question, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onQuestionClick(dataModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) {
        questionId = dataModel._id
        questionBody = dataModel.body
        questionSubject = dataModel.subject
        // valueOf throws IllegalArgumentException when the string matches no LikeStatusEnum
        // constant name.
        likeStatus = LikeStatusEnum.valueOf(dataModel.likeStatus)
        // Selecting does not navigate by itself; navigation happens in the selectedQuestion
        // observer.
        mFaqViewModel.selectQuestion(screenName, dataModel._id)
    }

    private fun navigateToFeedback() {
        // The values come from the fields set in onQuestionClick, with likeStatus possibly
        // refreshed by the selectedQuestion observer.
        val navDirections = FaqQuestionNavDirections.actionToFeedback(questionId, questionSubject, questionBody, likeStatus)
        findNavController().navigate(navDirections)
    }

    fun observeViewModel() {
        mFaqViewModel.selectedQuestion.observe(viewLifecycleOwner, Observer {
            // Only likeStatus is taken from the emitted question; id, subject and body remain
            // those stored at the tap.
            likeStatus = LikeStatusEnum.valueOf(it.likeStatus)
            navigateToFeedback()
        })
        // A like update also opens the feedback screen, using the stored fields.
        mFaqViewModel.likeUpdates.observe(viewLifecycleOwner, Observer {
            navigateToFeedback()
        })
    }

    class VerticalSpaceItemDecoration(
            context: Context,
            orientation: Int,
            ctx: Context,
            category: FaqModel.FaqCategoryModel.FaqSubCategoryModel,
            questionListener: FAQQuestionFragment)
        : DividerItemDecoration(context, orientation) {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Fixed spacing in pixels above and below every item
            outRect.bottom = 8
            // Adjacent items therefore sit 16 px apart, whatever the screen density.
            outRect.top = 8
        }
    }
}
