/*
 * Shows a full-height bottom sheet listing packages for one diet meal and day, fed by
 * ChangePackageViewModel with paged suggestions and a debounced search. Arguments are read in
 * onCreate and checked in onViewCreated, which then sets up the views, adapter, observers and
 * search field in that order. Suggestion pages are appended as the list nears its end, while
 * search results replace the list and remove the paging listener until suggestions arrive again.
 * Picking an item opens SelectedPackageBottomSheetFragment, whose confirm callback runs the
 * onPrimary listener and then closes this sheet.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changepackage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.redesign.databinding.ChangePackageBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.adapter.DietChangePackageAdapter
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageBottomSheetFragment
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.util.EndlessRecyclerViewScrollListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePackageBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener {

    private var _binding: ChangePackageBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DietChangePackageAdapter

    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Set through newInstance or setListener, and run only after the user confirms in the
     * selected-package sheet.
     */
    private var onPrimary: () -> Unit = {}

    private val dietIdKey = "dietIdKey"
    private val dietMealKey = "dietMealKey"
    private val dietPersianMealKey = "dietPersianMealKey"
    private val dietDayKey = "dietDayKey"

    internal var dietId: String? = null
    internal var dietMeal: String? = null
    internal var dietPersianMeal: String? = null
    internal var dietDay: Int? = null

    internal val viewModel: ChangePackageViewModel by viewModel()

    private var searchJob: Job? = null

    /**
     * Cancelled and set to null in onDetach, so a later text change launches nothing because of
     * the safe call.
     */
    private var coroutineScope: CoroutineScope? = CoroutineScope(Dispatchers.Main)

    private fun initialView() {
        binding.imgClose.setOnClickListener(this)
        binding.discard.setOnClickListener(this)
        // The non-null assertions rely on onViewCreated having already dismissed the sheet when
        // any argument was missing.
        viewModel.setData(dietId!!, dietMeal!!, dietDay!!)
        // Loads the first suggestion page, page 0.
        viewModel.getSuggest(0, viewModel.suggestLimit)
    }

    private fun observeData() {

        // A search result replaces the whole list and removes the paging listener, so scrolling
        // does not append suggestion pages to search results.
        viewModel.searchResult.observe(viewLifecycleOwner, Observer { result ->
            adapter.clearData()
            binding.recyclerView.clearOnScrollListeners()
            result?.let {
                adapter.fillData(it)
            }
        })

        viewModel.suggestResult.observe(viewLifecycleOwner, Observer { result ->
            adapter.fillData(result!!)
            // Re-attaches paging after each suggestion delivery; setupAdapter must have created
            // the listener first or this assertion throws.
            binding.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener!!)
        })

        viewModel.searchErrorMessage.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        adapter = DietChangePackageAdapter()
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            // Animations are turned off because the list is cleared and refilled whenever a search
            // result arrives.
            itemAnimator = null
            adapter = this@ChangePackageBottomSheetFragment.adapter
        }

        adapter.setOnItemClickListener(object : DietChangePackageAdapter.OnItemClickListener {
            override fun onItemClick(item: RenviTraDomain) {
                // The callback runs onPrimary and then closes this sheet, so a confirmed choice
                // closes both sheets.
                SelectedPackageBottomSheetFragment.newInstance(dietId, dietMeal, dietPersianMeal, dietDay, item.id) {
                    onPrimary.invoke()
                    dismiss()
                }.show(parentFragmentManager, "dialog_tag")
            }
        })

        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Skips the request while a load-more is still in progress, so duplicate page
                // requests are not sent.
                val isLoading: Boolean = viewModel.showProgressSuggestLoadMore.value!!
                if (isLoading.not()) {
                    val totalCount = viewModel.suggestResultTotalCount.value ?: 0
                    if (totalCount > adapter.itemCount) {
                        // The page number comes from the item count. With suggestLimit 10 and 20
                        // items loaded, page 2 is requested. A partly filled last page rounds down
                        // and asks for the same page again.
                        viewModel.getSuggest(adapter.itemCount / viewModel.suggestLimit, viewModel.suggestLimit)
                    }
                }
            }
        }
    }

    private fun setupSearchView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke cancels the pending search, so only text left unchanged for 400
                // ms reaches searchPackage.
                searchJob?.cancel()
                searchJob = coroutineScope?.launch {
                    // Copied to a string before the delay so the query keeps the text as it was
                    // when this change happened.
                    val query: String = s.toString()
                    delay(400) // debounce timeOut
                    viewModel.searchPackage(query)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imgClose.id -> {
                dismiss()
            }
            binding.discard.id -> {
                // Only clears searchText in the view model; the list is updated by whatever the
                // view model emits next.
                viewModel.searchText.value = ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dietId = it.getString(dietIdKey)
            dietMeal = it.getString(dietMealKey)
            dietPersianMeal = it.getString(dietPersianMealKey)
            // getInt gives 0 when the key is missing, so dietDay is null only when there are no
            // arguments.
            dietDay = it.getInt(dietDayKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangePackageBottomSheetBinding.inflate(inflater, container, false)

        // Data binding gets the view model and the view lifecycle so that bound LiveData fields
        // update only while the view exists.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the paging listener before the binding is released so it does not keep a
        // reference to the destroyed list.
        _binding?.recyclerView?.clearOnScrollListeners()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        searchJob?.cancel()
        endlessRecyclerViewScrollListener = null
        searchJob = null
        coroutineScope?.cancel()
        coroutineScope = null
        dietId = null
        dietMeal = null
        dietDay = null
        dietPersianMeal = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet cannot load without every argument, so it closes at once and skips the setup
        // below.
        if (dietId == null || dietMeal == null || dietDay == null || dietPersianMeal == null) {
            dismiss()
            return
        }

        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())

        val bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
        bottomSheetBehavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Order matters: the adapter and the scroll listener must exist before the observers use
        // them. The first request is sent before the observers are attached, and LiveData passes
        // its latest value to a newly active observer.
        initialView()
        setupAdapter()
        observeData()
        setupSearchView()
    }

    fun setListener(onPrimary: () -> Unit) {
        this.onPrimary = onPrimary
    }

    companion object {
        fun newInstance(
                dietId: String?,
                dietMeal: String?,
                dietPersianMeal: String?,
                dietDay: Int?,
                onPrimary: () -> Unit
        ) = ChangePackageBottomSheetFragment().apply {
            // Inside apply these keys are the new instance's own properties, so the keys written
            // here match the ones onCreate reads.
            arguments = bundleOf(
                    dietIdKey to dietId,
                    dietMealKey to dietMeal,
                    dietPersianMealKey to dietPersianMeal,
                    dietDayKey to dietDay
            )
            setListener(onPrimary)
        }
    }

}
