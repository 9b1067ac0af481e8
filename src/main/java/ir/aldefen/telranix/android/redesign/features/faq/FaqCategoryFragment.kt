/*
 * Shows the FAQ categories in an expandable list and navigates to a subcategory's questions or to
 * the user's own questions. It uses a view model shared with other fragments. Each time the view
 * is created, it first attaches observers and toolbar actions. It then loads the list on the first
 * creation, or rebuilds it from the cached value when the view is recreated. The user-question and
 * unseen-answer-count requests are re-issued every time.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.redesign.databinding.FragmentFaqCategoryBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.faq.adapter.FaqCategoryAdapter
import ir.aldefen.telranix.android.redesign.features.faq.viewmodel.FaqViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FaqCategoryFragment : TelranixFragment(), FaqCategoryAdapter.OnChildItemClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentFaqCategoryBinding? = null
    private val binding
        get() = _binding!!

    private val mFaqViewModel: FaqViewModel by sharedViewModel()
    /**
     * Outlives onDestroyView, so it marks that the first load already ran when this fragment
     * instance gets a new view.
     */
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeViews()
        initialView()
        // The first view requests the list; a recreated view reuses the last loaded list, or an
        // empty list if none has arrived yet.
        if (rootView == null) {
            rootView = view
            mFaqViewModel.getFaqList()
        } else {
            createRecyclerView(mFaqViewModel.mResponseGetAllFaqList.value ?: emptyList())
        }
        mFaqViewModel.getFaqUserQuestion()
        mFaqViewModel.getUnSeenAnswerCount()
    }

    private fun createRecyclerView(list: List<FaqModel.FaqCategoryModel>) {
        // A fresh adapter is built for every list, so each emission replaces the whole list.
        val adapter = FaqCategoryAdapter(requireContext(), this, list)
        binding.expandListFaqCategory.setAdapter(adapter)
    }

    private fun initialView() {
        binding.faqToolbar.apply {
            setOnCloseListener { findNavController().navigateUp() }

            setOnOptionListener {
                val direction =
                    FaqCategoryFragmentDirections.actionFaqCategoryFragmentToFaqUserQuestionFragment()
                findNavController().safeNavigate(direction)
            }
        }
    }

    private fun subscribeViews() {
        // Observers are tied to the view lifecycle, so they stop before the binding is cleared.
        mFaqViewModel.mResponseGetAllFaqList.observe(viewLifecycleOwner) { result ->
            createRecyclerView(result)
        }

        mFaqViewModel.mUnseenAnswerCount.observe(viewLifecycleOwner) { count ->
            if (count <= 0) {
                binding.faqToolbar.clearBadge()
            } else {
                binding.faqToolbar.setBadgeNumber(count)
            }
        }
    }

    override fun onChildClicked(childModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel) {
        // The chosen subcategory goes into the shared view model before navigation, since the
        // action carries no arguments.
        mFaqViewModel.selectedSubCategory.value = childModel
        val direction = FaqCategoryFragmentDirections.actionFaqCategoryFragmentToFaqQuestionFragment()
        findNavController().safeNavigate(direction)
    }
}
